package wlan.qpower.housekeeper.entity;

import java.util.Arrays;
import java.util.List;

import wlan.qpower.housekeeper.R;

/**
 * The tools of the home strip, in the order of HomeFragment.initData's cases: scan, safety check,
 * LAN device check, signal booster.
 */
public class TabModel {

    private final int icicon;
    private final int selic;
    private final int noric;

    private TabModel(int icicon, int selic, int noric) {
        this.icicon = icicon;
        this.selic = selic;
        this.noric = noric;
    }

    public static List<TabModel> getlist() {
        return Arrays.asList(
                new TabModel(R.mipmap.tool_scan_big, R.mipmap.tool_scan_sel, R.mipmap.tool_scan_nor),
                new TabModel(R.mipmap.tool_safe_big, R.mipmap.tool_safe_sel, R.mipmap.tool_safe_nor),
                new TabModel(R.mipmap.tool_device_big, R.mipmap.tool_device_sel, R.mipmap.tool_device_nor),
                new TabModel(R.mipmap.tool_signal_big, R.mipmap.tool_signal_sel, R.mipmap.tool_signal_nor));
    }

    /** The big image shown above the strip. */
    public int getIcicon() {
        return icicon;
    }

    /** The strip icon when centred. */
    public int getSelic() {
        return selic;
    }

    /** The strip icon otherwise. */
    public int getNoric() {
        return noric;
    }
}
