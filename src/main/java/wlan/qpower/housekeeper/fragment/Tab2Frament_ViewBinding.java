/*
 * Binds Tab2Frament's start button, card images, top bar, background and four text views from the
 * root view. The start button and the four cards are each fetched once, cast into their field and
 * given a listener that calls onClick with the clicked view, so onClick can switch on its id.
 * Every lookup is required, so a missing id or a wrong type throws, naming the field in the
 * message.
 */
package wlan.qpower.housekeeper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wlan.qpower.housekeeper.R;

public class Tab2Frament_ViewBinding implements Unbinder {

    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        // Reused across the five clickable views. Each block reassigns it before use, so each
        // listener is attached to the view just found.
        View view;
        view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
        target.start = Utils.castView(view, R.id.start, "field 'start'", QMUIAlphaButton.class);
        // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
        // after the previous click, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bgv1, "field 'bgv1' and method 'onClick'");
        target.bgv1 = Utils.castView(view, R.id.bgv1, "field 'bgv1'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bgv2, "field 'bgv2' and method 'onClick'");
        target.bgv2 = Utils.castView(view, R.id.bgv2, "field 'bgv2'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bgv3, "field 'bgv3' and method 'onClick'");
        target.bgv3 = Utils.castView(view, R.id.bgv3, "field 'bgv3'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bgv4, "field 'bgv4' and method 'onClick'");
        target.bgv4 = Utils.castView(view, R.id.bgv4, "field 'bgv4'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views are only assigned and get no listener. findRequiredViewAsType finds and
        // casts in one call.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.bgv = Utils.findRequiredViewAsType(source, R.id.bgv, "field 'bgv'", ImageView.class);
        target.tvNpc1 = Utils.findRequiredViewAsType(source, R.id.tv_npc1, "field 'tvNpc1'", TextView.class);
        target.tvNpc2 = Utils.findRequiredViewAsType(source, R.id.tv_npc2, "field 'tvNpc2'", TextView.class);
        target.tvNpc3 = Utils.findRequiredViewAsType(source, R.id.tv_npc3, "field 'tvNpc3'", TextView.class);
        target.tvNpc4 = Utils.findRequiredViewAsType(source, R.id.tv_npc4, "field 'tvNpc4'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
