/*
 * Shows the about page. initView sets the top bar title, adds a right-hand button with the back
 * icon that finishes the activity, and fills in the version label.
 */
package wlan.qpower.housekeeper.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> {
            closePage(view);
        });
        // The version text is a fixed string, not read from the installed package.
        version.setText("V1.6");
    }

    private void closePage(View view) {
        finish();
    }


}
