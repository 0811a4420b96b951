/*
 * Binds CwjcActivity's top bar, image, count label, list, banner container and start button by id,
 * and throws if any is missing or of the wrong type. The start button is found once, both for its
 * field and for a click listener that calls the no-argument onClick. That debouncing listener
 * drops repeat clicks until the main thread has handled the first.
 */
package wlan.qpower.housekeeper.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wlan.qpower.housekeeper.R;

public class CwjcActivity_ViewBinding implements Unbinder {

    public CwjcActivity_ViewBinding(final CwjcActivity target, View source) {

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.js = Utils.findRequiredViewAsType(source, R.id.js, "field 'js'", ImageView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        View startView = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
        target.start = Utils.castView(startView, R.id.start, "field 'start'", QMUIAlphaButton.class);

        startView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) { target.onClick(); }

        });
    }

    /**
     * Empty, so the activity's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
