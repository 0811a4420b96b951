/*
 * Tests screens reached less directly: HomeFrament's Wi-Fi list, the wallpaper and quotes tabs,
 * and SimplePlayer. host puts a fragment straight into a bare FragmentActivity's content view and
 * runs pending looper tasks, so that no app activity is needed. dialog returns the newest dialog's
 * decor view for Screen.tap and Screen.texts. The Wi-Fi test sets shadow WifiManager state before
 * the fragment starts, and sets the connection info later. It then sends the network-state
 * broadcast itself, since the shadow sends none.
 */
package wlan.qpower.housekeeper.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWifiInfo;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.Screen;
import wlan.qpower.housekeeper.activty.SimplePlayer;

@RunWith(RobolectricTestRunner.class)
public class HiddenScreensTest {

    /** A bare host activity showing fragment. */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screen.idle(0);
        return host;
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void wifiListShowsTheScanAndConnects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi must be on and the scan results set before host runs, because the fragment starts
        // its scan while it is being shown.
        wifi.setWifiEnabled(true);
        List<ScanResult> results = new ArrayList<>();
        for (String name : new String[]{"home", "cafe", "office"}) {
            ScanResult r = new ScanResult();
            r.SSID = name;
            // results.size() is 0, 1 and 2 in turn, so the BSSIDs end in 0, 1 and 2 and each entry
            // differs.
            r.BSSID = "02:00:00:00:00:0" + results.size();
            // The detail dialog is expected to report this capability string as the WPA2
            // encryption type.
            r.capabilities = "[WPA2-PSK-CCMP][ESS]";
            results.add(r);
        }
        shadowOf(wifi).setScanResults(results);
        HomeFrament list = new HomeFrament();
        // the scan starts once location is granted; the system's broadcast brings its results
        host(list);
        // With results in, the searching tip must be hidden and all three networks listed.
        assertEquals(View.GONE, list.tvSearching.getVisibility());
        assertEquals(3, list.list.getAdapter().getItemCount());

        // The row's connect button opens a menu dialog; "详情" shows details, while "连接" (used
        // below) asks for a password.
        Screen.tap(list.list.getChildAt(0), "连接");
        Screen.tap(dialog(), "详情");
        Screen.idle(0);
        assertTrue(Screen.texts(dialog()).contains("Wifi名称：home\n加密类型：WPA2"));

        Screen.tap(list.list.getChildAt(0), "连接");
        Screen.tap(dialog(), "连接");
        Screen.idle(0);
        Dialog password = ShadowDialog.getLatestDialog();
        // A first confirm with an empty field must toast a request for the password and leave the
        // dialog open.
        Screen.tap(dialog(), "确定");
        assertEquals("请输入Wifi密码", ShadowToast.getTextOfLatestToast());
        assertTrue(password.isShowing());
        ((EditText) password.findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input)).setText("secret");
        Screen.tap(dialog(), "确定");
        assertFalse(password.isShowing());
        // Reporting home as the connected SSID, then sending NETWORK_STATE_CHANGED_ACTION, is
        // expected to bring up the success dialog.
        WifiInfo connected = ShadowWifiInfo.newInstance();
        shadowOf(connected).setSSID("home");
        shadowOf(wifi).setConnectionInfo(connected);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        Screen.idle(0);
        assertTrue(Screen.texts(dialog()).contains("连接成功"));
    }

    @Test
    public void wallpaperAndQuotesTabsOpenEmpty() {
        Tab3Frament wallpaper = new Tab3Frament();
        host(wallpaper);
        assertTrue(Screen.texts(wallpaper.topbar).contains("壁纸"));
        // With no data loaded, both tabs show their title and an empty list.
        assertEquals(0, wallpaper.list.getChildCount());
        Tab4Fragment quotes = new Tab4Fragment();
        host(quotes);
        assertTrue(Screen.texts(quotes.topbar).contains("语录"));
        assertEquals(0, quotes.list.getChildCount());
    }

    @Test
    public void playerPlaysLeavesFullScreenFirstAndReleasesOnClose() {
        // The "rawId" extra carries a URI string, which the player is expected to hand unchanged
        // to the video view.
        Intent intent = new Intent().putExtra("title", "演示").putExtra("rawId", "android.resource://wlan.qpower.housekeeper/raw/demo");
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer player = controller.get();
        assertTrue(Screen.texts(player.getWindow().getDecorView()).contains("演示"));
        NiceVideoPlayer view = player.findViewById(R.id.video_player);
        // The test takes the player's first child as the VideoView whose shadow records the URI
        // and playback state.
        ShadowVideoView video = shadowOf((VideoView) view.getChildAt(0));
        assertEquals("android.resource://wlan.qpower.housekeeper/raw/demo", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        Screen.tap(view, "全屏");
        assertTrue(view.e());
        // The first back press after going full screen must not close the player; only the second
        // one does.
        player.onBackPressed();
        assertFalse(view.e());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        controller.destroy();
        // Destroying the activity is expected to stop the video.
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }
}
