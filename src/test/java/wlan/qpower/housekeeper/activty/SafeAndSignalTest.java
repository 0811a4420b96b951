/*
 * Timing tests for the safety-check and signal-booster screens. Screen.idle(ms) moves the paused
 * main looper's clock forward, so every step is reached at a known time. icon reads the resource
 * id an ImageView's drawable was created from, so each stage of the check is told by which icon it
 * shows.
 */
package wlan.qpower.housekeeper.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.Screen;

@RunWith(RobolectricTestRunner.class)
public class SafeAndSignalTest {

    private static int icon(android.widget.ImageView view) {
        // getCreatedFromResId gives the drawable's source resource, so it can be compared with
        // R.mipmap ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void safetyCheckRunsToItsEndOrStops() {
        SafeInterActivity safe = Robolectric.buildActivity(SafeInterActivity.class).setup().get();
        Screen.idle(0);
        // the entry ad starts nothing
        assertEquals("开始检测", safe.start.getText().toString());
        // Before any tap, the first check icon stays hidden and the button offers to start.
        assertEquals(View.GONE, safe.iv_rap.getVisibility());

        safe.start.performClick();
        Screen.idle(0);
        assertEquals("停止检测", safe.start.getText().toString());
        assertEquals(View.VISIBLE, safe.iv_listner.getVisibility());
        // Once started, the first icon shows the spinning icon and the button offers to stop.
        assertEquals(R.mipmap.anime_round_icon, icon(safe.iv_rap));
        Screen.idle(1000);
        // stopped at 1 s, then a new check from 1.5 s: each icon turns at its own time
        safe.start.performClick();
        Screen.idle(0);
        // Stopping hides the first icon again and resets the button, so the next start begins from
        // scratch.
        assertEquals(View.GONE, safe.iv_rap.getVisibility());
        assertEquals("开始检测", safe.start.getText().toString());
        Screen.idle(500);
        safe.start.performClick();
        // Timeline from the second start: at 1.9 s the first icon still spins and no toast exists.
        // By 2.1 s it shows right_icon and the second icon spins. After 8 s more the second is
        // done and the completion toast is up.
        Screen.idle(1900);
        assertEquals(R.mipmap.anime_round_icon, icon(safe.iv_rap));
        assertNull(ShadowToast.getLatestToast());
        Screen.idle(200);
        assertEquals(R.mipmap.right_icon, icon(safe.iv_rap));
        assertEquals(R.mipmap.anime_round_icon, icon(safe.iv_listner));
        Screen.idle(8000);
        assertEquals(R.mipmap.right_icon, icon(safe.iv_listner));
        assertEquals("检测完成，您的手机很健康", ShadowToast.getTextOfLatestToast());
        assertEquals("开始检测", safe.start.getText().toString());
    }

    @Test
    public void boosterCountsUpToFullAndCloses() {
        SignalActivity signal = Robolectric.buildActivity(SignalActivity.class).setup().get();
        String count = signal.count.getText().toString();
        // The count ends in "%". Stripping it gives the start value, expected between 75 and 94.
        int begin = Integer.parseInt(count.substring(0, count.length() - 1));
        assertTrue(begin >= 75 && begin <= 94);
        signal.start.performClick();
        // Worked example: begin 80 gives 20 steps of 500 ms, plus 250 ms of slack, so 10250 ms to
        // reach 100%.
        Screen.idle(500L * (100 - begin) + 250);
        assertEquals("100%", signal.count.getText().toString());
        assertFalse(signal.isFinishing());
        Screen.idle(500);
        // Half a second after reaching 100% the toast reports the gain, for example "信号增强20%" for
        // begin 80, and the screen closes.
        assertEquals("信号增强" + (100 - begin) + "%", ShadowToast.getTextOfLatestToast());
        assertTrue(signal.isFinishing());
    }
}
