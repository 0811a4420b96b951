/*
 * Tests the home tab's tool strip, a horizontal RecyclerView of tool icons. The centred item sets
 * the large image, and tapping the large image opens that tool's screen. tool maps a strip item
 * back to its index by matching its drawable with the normal and selected icons from
 * TabModel.getList(). strip lists the visible tools left to right. open centres a tool by tapping
 * its item, checks that the large image followed, taps the large image and returns the class that
 * was started. idle passes one second of main-looper time so that scrolls and posted work finish.
 */
package wlan.qpower.housekeeper.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wlan.qpower.housekeeper.MainActivity;
import wlan.qpower.housekeeper.Permissions;
import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.activty.CwjcActivity;
import wlan.qpower.housekeeper.activty.ScanActivity;
import wlan.qpower.housekeeper.activty.SignalActivity;
import wlan.qpower.housekeeper.entity.TabModel;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static void idle() {
        // One second covers the strip's scroll and snap after a tap or a drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The tool (0..3) whose icon the strip item shows, or -1 for a hidden slot. */
    private static int tool(View item) {
        int icon = shadowOf(((ImageView) item.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
        // The visibility test sits in the loop condition, so a hidden item never enters the loop
        // and gets -1.
        for (int tool = 0; tool < 4 && item.getVisibility() == View.VISIBLE; tool++) {
            // Either icon counts, because the centred item may show its selected icon instead of
            // its normal one.
            if (icon == TabModel.getList().get(tool).getNormalIcon() || icon == TabModel.getList().get(tool).getSelectedIcon()) {
                return tool;
            }
        }
        return -1;
    }

    /** The tools that the strip shows, left to right. */
    private static List<Integer> strip(HomeFragment home) {
        List<Integer> tools = new ArrayList<>();
        for (int i = 0; i < home.recyclerView.getChildCount(); i++) {
            int tool = tool(home.recyclerView.getChildAt(i));
            if (tool >= 0) {
                tools.add(tool);
            }
        }
        return tools;
    }

    /** Taps the strip item that shows the given tool (0..3), then the big image; the screen it opened. */
    private static String open(FragmentActivity main, HomeFragment home, int tool) {
        for (int i = 0; i < home.recyclerView.getChildCount(); i++) {
            View item = home.recyclerView.getChildAt(i);
            if (tool(item) == tool) {
                // If no item shows the tool, nothing is clicked and the large image is still
                // tapped for whichever tool is centred.
                item.performClick();
                idle();
                assertEquals(TabModel.getList().get(tool).getBigIcon(), shadowOf(home.img.getDrawable()).getCreatedFromResId());
                break;
            }
        }
        home.img.performClick();
        idle();
        android.content.Intent next = shadowOf(main).getNextStartedActivity();
        // null when nothing was started or the intent names no component, as when a permission
        // request comes first.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void centredToolOpensItsScreenAndScanWaitsForCamera() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);

        assertEquals(SignalActivity.class.getName(), open(main, home, 3));
        assertEquals(CwjcActivity.class.getName(), open(main, home, 2));

        // Tool 0 first asks for the camera: the tap starts nothing, and the last permission
        // request must be CAMERA.
        assertNull(open(main, home, 0));
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        Permissions.answer(main, false);
        // A denied answer must start nothing; the next try is then granted and must open
        // ScanActivity.
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        assertNull(open(main, home, 0));
        Permissions.answer(main, true);
        idle();
        assertEquals(ScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stripShowsTheToolsInOrderAndADragSettlesOnTheNearest() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // the strip shows the tools in their order; the second, the safety check, is centred first
        assertEquals(Arrays.asList(0, 1, 2, 3), strip(home));
        assertEquals(TabModel.getList().get(1).getBigIcon(), shadowOf(home.img.getDrawable()).getCreatedFromResId());
        // a touch below the items, so that the list itself takes it
        home.recyclerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, home.recyclerView.getHeight() - 1, 0));
        // a drag of 1.3 items settles nearest to position 4, the LAN device check
        home.recyclerView.smoothScrollBy(home.recyclerView.getChildAt(0).getWidth() * 13 / 10, 0);
        // Two seconds, so that the drag and the snap after it both finish before the large image
        // is read.
        idle();
        idle();
        // Settling on position 4 is expected to centre tool 2, the tool after the one centred at
        // start.
        assertEquals(TabModel.getList().get(2).getBigIcon(), shadowOf(home.img.getDrawable()).getCreatedFromResId());
        View centred = home.recyclerView.getLayoutManager().findViewByPosition(4);
        // Item centre and list centre must match within 1 px, which allows for integer halving of
        // odd widths.
        assertEquals(home.recyclerView.getWidth() / 2, centred.getLeft() + centred.getWidth() / 2, 1);

        // a visit to another tab rebuilds the strip as it was, not a second copy behind it
        int items = home.recyclerView.getAdapter().getItemCount();
        main.findViewById(R.id.tab5).performClick();
        idle();
        main.findViewById(R.id.tab1).performClick();
        idle();
        assertEquals(items, home.recyclerView.getAdapter().getItemCount());
        assertEquals(Arrays.asList(0, 1, 2, 3), strip(home));
    }
}
