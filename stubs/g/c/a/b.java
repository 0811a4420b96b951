// Stand-in for the Wi-Fi manager library: one network of a scan, on the framework's ScanResult.
package g.c.a;

import android.net.wifi.ScanResult;

public class b {

    private final ScanResult result;
    private final boolean connected;

    b(ScanResult result, boolean connected) {
        this.result = result;
        this.connected = connected;
    }

    /** The network's name. */
    public String i() {
        return result.SSID;
    }

    /** The security, from the capabilities. */
    public String h() {
        String caps = result.capabilities == null ? "" : result.capabilities;
        if (caps.contains("SAE")) return "WPA3";
        if (caps.contains("EAP")) return "WPA-EAP";
        if (caps.contains("WPA2") || caps.contains("RSN")) return "WPA2";
        if (caps.contains("WPA")) return "WPA";
        if (caps.contains("WEP")) return "WEP";
        return "开放";
    }

    /** A description: address, signal and frequency. */
    public String e() {
        return result.BSSID + "，信号" + result.level + "dBm，频率" + result.frequency + "MHz";
    }

    /** Whether this is the network the device is connected to. */
    public boolean f() {
        return connected;
    }
}
