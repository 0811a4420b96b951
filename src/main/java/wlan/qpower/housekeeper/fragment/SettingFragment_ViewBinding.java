/*
 * Binds SettingFragment's topBar and notice icon from the root view. Clicks on the notice icon,
 * feedback, policy and layoutPrivacy are routed to viewClick, which tells them apart by id. Every
 * lookup is required, so a missing id throws, naming the field or method in the message.
 */
package wlan.qpower.housekeeper.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wlan.qpower.housekeeper.R;

public class SettingFragment_ViewBinding implements Unbinder {

    public SettingFragment_ViewBinding(final SettingFragment settingFragment, View view) {
        settingFragment.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // Found once as a View so that the same instance can be cast into the ImageView field and
        // also given the click listener. castView throws if the view is not an ImageView.
        View noticeView = Utils.findRequiredView(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        settingFragment.qib_user_notice = Utils.castView(noticeView, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        noticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                settingFragment.viewClick(v);
            }
        });
        // These three ids have no field, and only their listener is kept.
        Utils.findRequiredView(view, R.id.feedback, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                settingFragment.viewClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.policy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                settingFragment.viewClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.layoutPrivacy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                settingFragment.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
