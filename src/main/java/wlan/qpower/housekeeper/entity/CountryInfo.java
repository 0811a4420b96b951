/*
 * Immutable record for one node; CountryAdapter binds icon as an image resource id and title and
 * addr as text.
 */
package wlan.qpower.housekeeper.entity;

/**
 * One node of the latency check: its icon, name and address.
 */
public class CountryInfo {

    private final int icon;
    private final String title;
    private final String addr;

    public CountryInfo(int icon, String title, String addr) {
        this.icon = icon;
        this.title = title;
        this.addr = addr;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getAddr() {
        return addr;
    }
}
