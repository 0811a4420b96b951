/*
 * Drives the network-check screens under Robolectric. The node list passes the chosen node's
 * address to NetUtilActivity. The check screen then pings an address, the Wi-Fi gateway, or
 * reports that it cannot resolve the address. The helper check builds the screen from an intent
 * and polls its result text until a completion or failure line appears, running the main looper
 * between polls so that results from background work get posted.
 */
package wlan.qpower.housekeeper.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.Screen;

@RunWith(RobolectricTestRunner.class)
public class NetCheckTest {

    @Test
    public void nodeListOpensTheCheckWithTheNodesAddress() {
        ChooseAddrActivity nodes = Robolectric.buildActivity(ChooseAddrActivity.class).setup().get();
        RecyclerView list = nodes.findViewById(R.id.list);
        assertEquals(7, list.getAdapter().getItemCount());
        assertTrue(Screen.texts(list).contains("京东\nwww.jd.com"));
        // Child 1 is expected to be the jd.com row, so the intent it starts must carry type 0 and
        // that row's address.
        list.getChildAt(1).performClick();
        Intent check = shadowOf(nodes).getNextStartedActivity();
        assertEquals(NetUtilActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(0, check.getIntExtra("type", -1));
        assertEquals("www.jd.com", check.getStringExtra("addr"));
        // The QMUI top bar's back item is expected to close the node list.
        nodes.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(nodes.isFinishing());
    }

    /** Runs the check and waits for its last line. */
    private static String check(Intent intent) throws InterruptedException {
        NetUtilActivity page = Robolectric.buildActivity(NetUtilActivity.class, intent).setup().get();
        TextView result = page.findViewById(R.id.result);
        // A 20 s cap makes a check that never ends fail the assertion instead of hanging the run.
        // Each pass sleeps 20 ms of real time for background threads, then idles the main looper
        // so that posted text updates land.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!result.getText().toString().contains("检测完成") && !result.getText().toString().contains("检测失败")
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            Screen.idle(0);
        }
        // Returns whatever text is shown when the loop ends, so a timed-out check returns partial
        // output and the caller's assertion shows it.
        return result.getText().toString();
    }

    @Test
    public void pingsLoopbackTargetsAndReportsAnUnresolvableOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String node = check(new Intent(app, NetUtilActivity.class).putExtra("type", 0).putExtra("addr", "127.0.0.1"));
        // Four pings to loopback are expected, all answered; the assertion message is the full
        // output.
        assertTrue(node, node.contains("第4次：来自 127.0.0.1 的回复") && node.contains("检测完成：发送4次，收到4次"));

        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 127 | 3 << 24;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        // Type 1 carries no address, so the target must come from the gateway set on the shadow
        // WifiManager just above.
        String gateway = check(new Intent(app, NetUtilActivity.class).putExtra("type", 1));
        assertTrue(gateway, gateway.startsWith("正在检测 127.0.0.3") && gateway.contains("检测完成"));

        // "[bad" cannot be resolved as a host, so the output must end in the failure line that
        // names it.
        String bad = check(new Intent(app, NetUtilActivity.class).putExtra("type", 0).putExtra("addr", "[bad"));
        assertTrue(bad, bad.contains("检测失败：无法解析地址 [bad"));
    }
}
