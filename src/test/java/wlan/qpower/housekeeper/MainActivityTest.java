/*
 * Checks MainActivity's bottom tab bar: the pager has three pages. For each tab clicked, in the
 * order 2, 1, 0, the pager moves to that page, the fragment has the expected class and is resumed.
 * Only that tab's check mark is visible, and only that tab shows its selected icon. Finally, both
 * banner containers must hold the placeholder banner.
 */
package wlan.qpower.housekeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wlan.qpower.housekeeper.fragment.HomeFragment;
import wlan.qpower.housekeeper.fragment.SettingFragment;
import wlan.qpower.housekeeper.fragment.Tab2Frament;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchThePagerWithTheirIconAndCheckMark() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, main.viewPager.getAdapter().getCount());
        Class<?>[] pages = {HomeFragment.class, Tab2Frament.class, SettingFragment.class};
        ImageView[] tabs = {main.tab1, main.tab2, main.tab5};
        ImageView[] checks = {main.check1, main.check2, main.check5};
        int[] selected = {R.mipmap.tab1_sel, R.mipmap.tab2_sel, R.mipmap.tab5_sel};
        // Going from the last tab back to the first makes every click, including the one on tab 0,
        // follow a move to a different page.
        for (int i : new int[]{2, 1, 0}) {
            tabs[i].performClick();
            // Idling runs the page switch and the fragment transactions the click posted, before
            // the state is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, main.viewPager.getCurrentItem());
            Fragment page = ((FragmentPagerAdapter) main.viewPager.getAdapter()).getItem(i);
            assertEquals(pages[i], page.getClass());
            assertTrue(page.isResumed());
            for (int j = 0; j < 3; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, checks[j].getVisibility());
                // getCreatedFromResId tells which resource a drawable came from, so this requires
                // the selected icon on the clicked tab and a different icon on each other tab.
                assertEquals(i == j, shadowOf(tabs[j].getDrawable()).getCreatedFromResId() == selected[j]);
            }
        }
        // the banner stand-in fills both banner places
        assertEquals("广告", ((TextView) main.bannerView.getChildAt(0)).getText().toString());
        assertEquals("广告", ((TextView) main.bannerView2.getChildAt(0)).getText().toString());
    }
}
