/*
 * Wires a HomeFrament's view fields to views found in the given root by id, and hooks
 * wifiCloseView's clicks to the fragment's onClickView. Each lookup is required, so a missing id
 * throws with the quoted field name in its message.
 */
package wlan.qpower.housekeeper.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wlan.qpower.housekeeper.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // Stored as a plain View, so the layout may use any view type here. Its clicks reach
        // onClickView without the view argument.
        target.wifiCloseView = Utils.findRequiredView(source, R.id.wifiCloseView, "field 'wifiCloseView' and method 'onClickView'");
        target.wifiCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView();
            }
        });
        target.nowifi = Utils.findRequiredView(source, R.id.nowifi, "field 'nowifi'");
        target.tvSearching = Utils.findRequiredViewAsType(source, R.id.tvSearching, "field 'tvSearching'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
