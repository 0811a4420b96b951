/*
 * Supplies the four tool tabs as a fixed list, each with three image resource ids: one large
 * picture, plus the strip icon in its centred and normal states. getList builds new objects on
 * every call. Its order is the index the home strip works by, so reordering entries changes which
 * tool each position opens.
 */
package wlan.qpower.housekeeper.entity;

import java.util.Arrays;
import java.util.List;

import wlan.qpower.housekeeper.R;

/**
 * The tools of the home strip, in the order of HomeFragment.initData's cases: scan, safety check,
 * LAN device check, signal booster.
 */
public class TabModel {

    private final int bigIcon;
    private final int selectedIcon;
    private final int normalIcon;

    private TabModel(int bigIcon, int selectedIcon, int normalIcon) {
        this.bigIcon = bigIcon;
        this.selectedIcon = selectedIcon;
        this.normalIcon = normalIcon;
    }

    public static List<TabModel> getList() {
        // Arrays.asList returns a fixed-size list: set works, but add and remove throw.
        return Arrays.asList(
                new TabModel(R.mipmap.tool_scan_big, R.mipmap.tool_scan_sel, R.mipmap.tool_scan_nor),
                new TabModel(R.mipmap.tool_safe_big, R.mipmap.tool_safe_sel, R.mipmap.tool_safe_nor),
                new TabModel(R.mipmap.tool_device_big, R.mipmap.tool_device_sel, R.mipmap.tool_device_nor),
                new TabModel(R.mipmap.tool_signal_big, R.mipmap.tool_signal_sel, R.mipmap.tool_signal_nor));
    }

    /** The big image shown above the strip. */
    public int getBigIcon() {
        return bigIcon;
    }

    /** The strip icon when centred. */
    public int getSelectedIcon() {
        return selectedIcon;
    }

    /** The strip icon otherwise. */
    public int getNormalIcon() {
        return normalIcon;
    }
}
