/*
 * Opens a latency page for one target and measures it. start puts the type and an optional address
 * into the intent, and initView titles the page from that type. onReady runs after BaseActivity's
 * onCreate has already called initView, so result is bound; it resolves the target and starts a
 * worker thread. That thread resolves the address, probes it ROUNDS times with isReachable, and
 * hands each line and a summary to show, which appends them on the UI thread.
 */
package wlan.qpower.housekeeper.activty;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Locale;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.ad.AdActivity;

/**
 * Network latency check: pings one target a few times off the main thread and lists each round
 * trip and a summary. Type 0 pings the chosen node, 1 the gateway, 2 the DNS server and 3 this
 * device's own Wi-Fi address.
 */
public class NetUtilActivity extends AdActivity {

    private static final String[] TITLES = {"节点延迟", "网关延迟", "DNS延迟", "本机延迟"};
    private static final int ROUNDS = 4;
    /**
     * Each round waits at most this long, so a target that never answers takes about ROUNDS
     * seconds before the summary appears.
     */
    private static final int TIMEOUT_MS = 1000;

    private TextView result;

    public static void start(Context context, int type) {
        // Passes no address, so this form only suits types 1 to 3; type 0 takes its target from
        // the addr extra alone.
        start(context, type, null);
    }

    public static void start(Context context, int type, String addr) {
        context.startActivity(new Intent(context, NetUtilActivity.class)
                .putExtra("type", type).putExtra("addr", addr));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_util;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(TITLES[getIntent().getIntExtra("type", 0)]);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        result = findViewById(R.id.result);
    }

    @Override
    protected void onReady() {
        String target = target();
        result.setText("正在检测 " + target + "\n");
        // The probes block for up to TIMEOUT_MS each, so they run off the UI thread; target is
        // computed here first because it reads the intent and WifiManager.
        new Thread(() -> ping(target)).start();
    }

    private String target() {
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            return getIntent().getStringExtra("addr");
        }
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifi.getDhcpInfo();
        int ip = type == 1 ? dhcp.gateway : type == 2 ? dhcp.dns1 : wifi.getConnectionInfo().getIpAddress();
        return String.format(Locale.US, "%d.%d.%d.%d", ip & 0xff, ip >> 8 & 0xff, ip >> 16 & 0xff, ip >> 24 & 0xff);
    }

    private void ping(String target) {
        InetAddress address;
        try {
            address = InetAddress.getByName(target);
        } catch (IOException e) {
            show("检测失败：无法解析地址 " + target);
            return;
        }
        int received = 0;
        long total = 0;
        for (int i = 1; i <= ROUNDS; i++) {
            long begin = System.nanoTime();
            boolean reachable;
            try {
                reachable = address.isReachable(TIMEOUT_MS);
            } catch (IOException e) {
                reachable = false;
            }
            // Timed around the whole call, so a failed round can take up to about TIMEOUT_MS; only
            // replies add to total.
            long ms = (System.nanoTime() - begin) / 1_000_000;
            if (reachable) {
                received++;
                total += ms;
                show("第" + i + "次：来自 " + address.getHostAddress() + " 的回复，时间=" + ms + "ms");
            } else {
                show("第" + i + "次：请求超时");
            }
        }
        // The average is an integer over replies only: replies of 12, 15 and 10 ms give 37 / 3 =
        // 12 ms. The received == 0 case is taken apart, so the division never divides by zero.
        show(received == 0 ? "检测失败：" + target + " 无响应"
                : "检测完成：发送" + ROUNDS + "次，收到" + received + "次，平均延迟" + total / received + "ms");
    }

    private void show(String line) {
        // ping runs on a worker thread and views may only change on the UI thread, so each line is
        // posted there, and the lines keep their order.
        runOnUiThread(() -> result.append(line + "\n"));
    }
}
