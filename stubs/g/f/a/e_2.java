// Stand-in for the LAN scan library: probes every host of the /24 network of the device's Wi-Fi
// address off the main thread. With no Wi-Fi address nothing is probed.
package g.f.a;

import android.app.ActivityThread;
import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import g.f.a.h.a;

public final class e_2 {

    public interface b {
        /** The scan ended; every device found. */
        void a(ArrayList<a> all);

        /** One device found. */
        void b(a device);
    }

    private static final e_2 INSTANCE = new e_2();
    private volatile ExecutorService running;

    public static e_2 l() {
        return INSTANCE;
    }

    public synchronized void j(b listener) {
        stop();
        WifiManager wifi = (WifiManager) ActivityThread.currentApplication().getSystemService(Context.WIFI_SERVICE);
        int ip = wifi.getConnectionInfo() == null ? 0 : wifi.getConnectionInfo().getIpAddress();
        ExecutorService pool = Executors.newFixedThreadPool(32);
        running = pool;
        ArrayList<a> found = new ArrayList<>();
        if (ip != 0) {
            String prefix = (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + ".";
            String own = prefix + (ip >> 24 & 0xff);
            for (int host = 1; host < 255; host++) {
                String address = prefix + host;
                pool.execute(() -> probe(pool, address, address.equals(own), found, listener));
            }
        }
        pool.shutdown();
        new Thread(() -> {
            try {
                pool.awaitTermination(1, TimeUnit.MINUTES);
            } catch (InterruptedException ignored) {
            }
            if (running == pool) {
                running = null;
                listener.a(found);
            }
        }).start();
    }

    /** Stops the running scan; it reports nothing more. */
    public synchronized void stop() {
        if (running != null) {
            running.shutdownNow();
            running = null;
        }
    }

    private void probe(ExecutorService pool, String address, boolean own, ArrayList<a> found, b listener) {
        try {
            if (!InetAddress.getByName(address).isReachable(500) || running != pool) {
                return;
            }
        } catch (IOException e) {
            return;
        }
        a device = new a(address, own ? "本机" : "未知设备");
        synchronized (found) {
            found.add(device);
        }
        listener.b(device);
    }
}
