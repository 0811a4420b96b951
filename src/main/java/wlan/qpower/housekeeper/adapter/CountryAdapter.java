/*
 * Binds each CountryInfo to an item_country row; BaseQuickAdapter holds the list and calls convert
 * for every row it shows.
 */
package wlan.qpower.housekeeper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.entity.CountryInfo;

/**
 * The nodes of the latency check: icon, name and address.
 */
public class CountryAdapter extends BaseQuickAdapter<CountryInfo, BaseViewHolder> {

    public CountryAdapter() {
        super(R.layout.item_country);
    }

    @Override
    protected void convert(BaseViewHolder holder, CountryInfo country) {
        // The icon is a drawable resource id, so it goes through setImageResource rather than
        // setText.
        holder.setImageResource(R.id.icon, country.getIcon())
                .setText(R.id.title, country.getTitle())
                .setText(R.id.addr, country.getAddr());
    }
}
