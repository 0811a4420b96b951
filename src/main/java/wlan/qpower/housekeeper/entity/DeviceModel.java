/*
 * Immutable pair of display name and IP text, which DeviceAdapter shows in one row each.
 */
package wlan.qpower.housekeeper.entity;

/**
 * One device found on the local network.
 */
public class DeviceModel {

    private final String name;
    private final String ip;

    public DeviceModel(String name, String ip) {
        this.name = name;
        this.ip = ip;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }
}
