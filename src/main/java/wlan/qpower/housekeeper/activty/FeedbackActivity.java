/*
 * Shows a feedback form. The submit button shows a confirmation tip, clears the text and closes
 * the page; the back button just closes it.
 */
package wlan.qpower.housekeeper.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    /**
     * There is nothing to prepare here, because both buttons are wired by the binding class.
     */
    @Override
    protected void initView() {
    }

    @OnClick({R.id.tijiao, R.id.back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tijiao:
                showTip(etContent, "提交成功");
                etContent.setText("");
                // falls through: the page closes after submitting
            case R.id.back:
                finish();
                break;

        }
    }
}
