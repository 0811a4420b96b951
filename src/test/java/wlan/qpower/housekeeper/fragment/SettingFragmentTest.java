/*
 * Tests the settings tab: the personal-recommendation switch, whose state must carry over into a
 * new MainActivity, and the rows that open the feedback and policy pages. open taps tab5 and takes
 * the third fragment the manager holds. notice reads the switch's icon resource so that its state
 * can be compared.
 */
package wlan.qpower.housekeeper.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wlan.qpower.housekeeper.MainActivity;
import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.Screen;
import wlan.qpower.housekeeper.activty.FeedbackActivity;
import wlan.qpower.housekeeper.activty.PrivacyActivity;
import wlan.qpower.housekeeper.ad.PersonalRecommendSwitch;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private static SettingFragment open(MainActivity main) {
        main.findViewById(R.id.tab5).performClick();
        Screen.idle(0);
        // The settings fragment is expected to be the third one added to the manager, after the
        // home tab and tab2.
        return (SettingFragment) main.getSupportFragmentManager().getFragments().get(2);
    }

    private static int notice(SettingFragment settings) {
        return shadowOf(settings.qib_user_notice.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchIsKeptAndRowsOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingFragment settings = open(main);
        // The switch starts open; one tap must close it, confirm with a toast and turn off
        // PersonalRecommendSwitch.
        assertEquals(R.mipmap.icon_set_notice_open, notice(settings));
        settings.qib_user_notice.performClick();
        Screen.idle(0);
        assertEquals(R.mipmap.icon_set_notice_close, notice(settings));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(PersonalRecommendSwitch.isEnabled());

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settings = open(main);
        // A new MainActivity still shows the switch closed, so the setting must be kept outside
        // the activity. Tapping it again reopens it.
        assertEquals(R.mipmap.icon_set_notice_close, notice(settings));
        settings.qib_user_notice.performClick();
        Screen.idle(0);
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());

        int[] rows = {R.id.feedback, R.id.policy, R.id.layoutPrivacy};
        Class<?>[] pages = {FeedbackActivity.class, PrivacyActivity.class, PrivacyActivity.class};
        // -1 is getIntExtra's default, so the feedback intent is expected to carry no type. The
        // policy row passes 1 and the privacy row passes 0, the types PagesTest maps to the
        // agreement and privacy pages.
        int[] types = {-1, 1, 0};
        for (int i = 0; i < 3; i++) {
            settings.getView().findViewById(rows[i]).performClick();
            Screen.idle(0);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(pages[i].getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getIntExtra("type", -1));
        }
    }
}
