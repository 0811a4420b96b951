/*
 * Covers the privacy and agreement pages, feedback and about screens. privacy sets the
 * housekeeper.server property, runs SdkInitializer.init, then opens PrivacyActivity and waits up
 * to 5 s for its loading dialog to close. Because the shadow WebView loads nothing, privacy fires
 * onPageFinished by hand and returns the last loaded URL. The test serves pages with PolicyServer
 * from a folder, and expects the bundled asset pages when the server lists none or is stopped. The
 * After method clears the property so that no later test sees a stale address.
 */
package wlan.qpower.housekeeper.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import server.PolicyServer;
import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.Screen;
import wlan.qpower.housekeeper.util.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetServer() {
        // Without this, a later test would still see the address of a server that is already
        // stopped.
        System.clearProperty("housekeeper.server");
    }

    /** Opens the page of type against the server at address, until its loading tip is gone. */
    private static String privacy(String address, int type, String title) throws Exception {
        // The property is set before init runs, so that the page opened below follows this
        // address.
        System.setProperty("housekeeper.server", address);
        SdkInitializer.init(RuntimeEnvironment.getApplication());
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, new Intent().putExtra("type", type)).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        // At most 500 polls of 10 ms each, so about 5 s. The assertion after the loop catches a
        // dialog that never closes.
        for (int i = 0; i < 500 && loading.isShowing(); i++) {
            Thread.sleep(10);
            Screen.idle(0);
        }
        assertFalse(loading.isShowing());
        assertTrue(Screen.texts(page.topBar).contains(title));
        ShadowWebView web = shadowOf(page.webView);
        // Finishing the page is expected to make the page inject textModify with the app's name;
        // the assertion reads the last script evaluated.
        web.getWebViewClient().onPageFinished(page.webView, web.getLastLoadedUrl());
        assertEquals("textModify('Wi-Fi助手')", web.getLastEvaluatedJavascript());
        return web.getLastLoadedUrl();
    }

    @Test
    public void privacyPagesComeFromTheServerOrTheLocalCopy() throws Exception {
        PolicyServer server = PolicyServer.start(0, Paths.get("stubs/server"));
        String address = server.address();
        // The address ends in a slash, so page paths append directly, as in address +
        // "m/privacy.html".
        assertEquals(address + "m/privacy.html", privacy(address, 0, "隐私政策"));
        assertEquals(address + "m/agreement.html", privacy(address, 1, "用户协议"));
        server.stop();

        Path empty = folder.newFolder().toPath();
        // An empty properties file gives a running server that lists no pages. The page is then
        // expected to use the local privacy asset.
        Files.writeString(empty.resolve("policy-pages.properties"), "");
        server = PolicyServer.start(0, empty);
        assertEquals("file:///android_asset/privacy_policy.html", privacy(server.address(), 0, "隐私政策"));
        server.stop();

        // address still names the first server, which was stopped above. An unreachable server
        // must also fall back to the local agreement asset.
        assertEquals("file:///android_asset/user_agreement.html", privacy(address, 1, "用户协议"));
    }

    @Test
    public void feedbackSubmitsAndClosesAndBackCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.etContent.setText("信号太弱");
        feedback.findViewById(R.id.tijiao).performClick();
        // A submit with text is expected to show a success dialog, clear the field and finish the
        // screen, all at once.
        assertTrue(Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        assertEquals("", feedback.etContent.getText().toString());
        assertTrue(feedback.isFinishing());

        feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The second instance is idled before the back tap so that pending start-up work has run.
        Screen.idle(0);
        feedback.findViewById(R.id.back).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String shown = Screen.texts(about.getWindow().getDecorView());
        // The about screen must show its title and the version text V1.6; the assertion message is
        // all shown text.
        assertTrue(shown, shown.contains("关于我们") && shown.contains("V1.6"));
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
    }
}
