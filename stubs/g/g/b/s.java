// Stand-in for the Wi-Fi connect library: adds and enables a WPA network with WifiManager, then
// reports success once connected to that SSID, or the reason on failure or timeout.
package g.g.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import g.g.b.v.d_2;
import g.g.b.v.f_2;

public final class s {

    public static final class a {
        private final Context context;
        private final String ssid;
        private final String password;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private long timeout = 30000L;
        private f_2 listener;
        private BroadcastReceiver receiver;

        a(Context context, String ssid, String password) {
            this.context = context;
            this.ssid = ssid;
            this.password = password;
        }

        /** Timeout in milliseconds. */
        public a a(long timeoutMs) {
            timeout = timeoutMs;
            return this;
        }

        public a b(f_2 listener) {
            this.listener = listener;
            return this;
        }

        public void start() {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = "\"" + ssid + "\"";
            config.preSharedKey = "\"" + password + "\"";
            int id = wifi.addNetwork(config);
            if (id == -1) {
                listener.a(d_2.COULD_NOT_ADD_NETWORK);
                return;
            }
            if (!wifi.enableNetwork(id, true)) {
                listener.a(d_2.COULD_NOT_ENABLE_NETWORK);
                return;
            }
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    WifiInfo info = wifi.getConnectionInfo();
                    if (info != null && config.SSID.equals(info.getSSID())) {
                        finish(null);
                    }
                }
            };
            context.registerReceiver(receiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
            handler.postDelayed(() -> finish(d_2.TIMEOUT), timeout);
        }

        private void finish(d_2 error) {
            if (receiver == null) {
                return;
            }
            context.unregisterReceiver(receiver);
            receiver = null;
            handler.removeCallbacksAndMessages(null);
            if (error == null) {
                listener.success();
            } else {
                listener.a(error);
            }
        }
    }
}
