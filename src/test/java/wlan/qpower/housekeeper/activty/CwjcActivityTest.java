package wlan.qpower.housekeeper.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import wlan.qpower.housekeeper.Screen;

@RunWith(RobolectricTestRunner.class)
public class CwjcActivityTest {

    /** Sets the device's Wi-Fi address; null: none. */
    static void wifiAddress(String ip) throws Exception {
        // A fresh WifiInfo whose address is replaced as a whole and then installed as the
        // manager's connection info, so code asking the WifiManager for it sees this address.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(ip == null ? null : InetAddress.getByName(ip));
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** Runs the main looper's tasks one by one up to the scan's start, not its reports. */
    private static void awaitStart(CwjcActivity page) {
        // Capped at 50 tasks, so a scan that never starts fails on the assertion below instead of
        // looping forever; report tasks queued behind the start stay unrun.
        for (int i = 0; i < 50 && !"停止扫描".contentEquals(page.start.getText()); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("停止扫描", page.start.getText().toString());
    }

    /** Lets the scan run until the button reads "一键扫描" again. */
    private static void awaitEnd(CwjcActivity page) throws InterruptedException {
        // Uses real time, since the probes run on other threads; the one-minute cap bounds a
        // stalled scan, and the caller's assertions then report it.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!"一键扫描".contentEquals(page.start.getText()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            Screen.idle(0);
        }
    }

    @Test
    public void scansTheLoopbackNetworkStopsAndScansAgainFromAnEmptyList() throws Exception {
        wifiAddress("127.0.0.9");
        // a loopback scan is quick: setup's idling runs it to its end
        CwjcActivity page = Robolectric.buildActivity(CwjcActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(loading.getWindow().getDecorView()).contains("正在扫描"));
        awaitEnd(page);
        int found = page.adapter.getItemCount();
        // every host of 127.0.0.0/24 answers, unless a probe times out on a busy machine
        assertTrue(found > 200 && found <= 254);
        assertEquals("已经扫描到该网络下有" + found + "台设备", page.num.getText().toString());
        assertFalse(loading.isShowing());
        page.start.performClick();
        awaitStart(page);
        // A click while the scan runs stops it at once: the button text changes back and the
        // loading dialog closes without any idling.
        page.start.performClick();
        assertEquals("一键扫描", page.start.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Screen.idle(0);
        page.start.performClick();
        awaitStart(page);
        awaitEnd(page);
        // The count stays within one subnet's 254 hosts, so the earlier results were not kept on
        // top of the new ones.
        assertTrue(page.adapter.getItemCount() > 200 && page.adapter.getItemCount() <= 254);
    }

    @Test
    public void withoutWifiAddressNothingIsProbed() throws Exception {
        wifiAddress(null);
        CwjcActivity page = Robolectric.buildActivity(CwjcActivity.class).setup().get();
        awaitEnd(page);
        assertEquals(0, page.adapter.getItemCount());
    }
}
