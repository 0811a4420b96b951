// Stand-in for the Wi-Fi manager library: registers its listeners for the framework's Wi-Fi
// broadcasts and starts scans through WifiManager.
package g.c.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

public class c {

    private final Context context;
    private final WifiManager wifi;

    c(Context context) {
        this.context = context;
        this.wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** Wi-Fi switched on or off. */
    public void e(d_2 listener) {
        listen(WifiManager.WIFI_STATE_CHANGED_ACTION, intent -> {
            int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
            listener.d(state >= 0 && state < 4 ? g_2.values()[state] : g_2.UNKNOWN);
        });
    }

    /** Connection changes. */
    public void b(e_2 listener) {
        listen(WifiManager.NETWORK_STATE_CHANGED_ACTION, intent -> {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            listener.h(info != null && info.isConnected());
        });
    }

    /** Scan results. */
    public void c(f_2 listener) {
        listen(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION, intent -> {
            WifiInfo current = wifi.getConnectionInfo();
            String ssid = current == null ? null : current.getSSID();
            List<b> results = new ArrayList<>();
            for (ScanResult r : wifi.getScanResults()) {
                results.add(new b(r, ("\"" + r.SSID + "\"").equals(ssid)));
            }
            listener.c(results);
        });
    }

    /** Whether Wi-Fi is on. */
    public boolean d() {
        return wifi.isWifiEnabled();
    }

    /** Starts a scan; its results arrive through the scan-results broadcast. */
    public void a() {
        wifi.startScan();
    }

    private interface Handler {
        void on(Intent intent);
    }

    private void listen(String action, Handler handler) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                handler.on(intent);
            }
        }, new IntentFilter(action));
    }
}
