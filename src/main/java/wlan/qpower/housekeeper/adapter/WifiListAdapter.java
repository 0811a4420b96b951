/*
 * Binds each scanned network, of type b, to an item_wifi row, setting the name view to the text
 * b.i() returns.
 */
package wlan.qpower.housekeeper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.c.a.b;

import wlan.qpower.housekeeper.R;

/**
 * The Wi-Fi networks of a scan, each with its name and a connect button.
 */
public class WifiListAdapter extends BaseQuickAdapter<b, BaseViewHolder> {

    public WifiListAdapter() {
        super(R.layout.item_wifi);
    }

    @Override
    protected void convert(BaseViewHolder holder, b wifi) {
        holder.setText(R.id.name, wifi.i());
    }
}
