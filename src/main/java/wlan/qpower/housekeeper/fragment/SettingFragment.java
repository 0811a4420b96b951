/*
 * Shows the settings tab and keeps the notice icon in step with PersonalRecommendSwitch. initView
 * paints the icon from the switch's current state. viewClick is wired to four views and either
 * opens the feedback or privacy screens or flips the switch, then repaints the icon and shows a
 * toast.
 */
package wlan.qpower.housekeeper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.ad.PersonalRecommendSwitch;
import wlan.qpower.housekeeper.activty.FeedbackActivity;
import wlan.qpower.housekeeper.activty.PrivacyActivity;
import wlan.qpower.housekeeper.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
        // The icon mirrors the stored flag each time the view is built, so it matches the flag
        // even if the flag was changed elsewhere.
        if (PersonalRecommendSwitch.isEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }



    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.qib_user_notice})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.feedback:
                Intent intent  =new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                break;

            // policy and layoutPrivacy open the same screen and differ only in the int passed: 1
            // here and 0 below.
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.qib_user_notice:
                // Toggle: when the flag reads true, the icon is set to closed and false is stored,
                // and the reverse when it reads false. Each tap inverts the flag once, and the
                // toast reports the new state as turned off or turned on.
                if (PersonalRecommendSwitch.isEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PersonalRecommendSwitch.setEnabled(false);
                    Toast.makeText(getActivity(),"个性化推荐已关闭",Toast.LENGTH_SHORT).show();

                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PersonalRecommendSwitch.setEnabled(true);
                    Toast.makeText(getActivity(),"个性化推荐已开启",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
