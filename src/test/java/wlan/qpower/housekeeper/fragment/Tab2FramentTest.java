/*
 * Tests the second tab's four cards. Tapping a card selects it and leaves the other three on the
 * bg_b1 image. The start button then opens the selected card's check. Screen.settle runs after the
 * tab tap and after each card tap, before any view state is read.
 */
package wlan.qpower.housekeeper.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wlan.qpower.housekeeper.MainActivity;
import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.Screen;
import wlan.qpower.housekeeper.activty.ChooseAddrActivity;
import wlan.qpower.housekeeper.activty.NetUtilActivity;

@RunWith(RobolectricTestRunner.class)
public class Tab2FramentTest {

    @Test
    public void eachCardOpensItsCheck() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab2).performClick();
        Screen.settle();
        Tab2Frament more = (Tab2Frament) main.getSupportFragmentManager().getFragments().get(1);
        ImageView[] cards = {more.bgv1, more.bgv2, more.bgv3, more.bgv4};
        // -1 marks the third card, which opens the node list (ChooseAddrActivity) instead of
        // starting a check directly. The other cards pass types 3, 2 and 1 to NetUtilActivity.
        int[] types = {3, 2, -1, 1};
        for (int card = 0; card < 4; card++) {
            cards[card].performClick();
            Screen.settle();
            for (int other = 0; other < 4; other++) {
                if (other != card) {
                    // Only the unselected cards are checked; the selected card's image is not
                    // asserted.
                    assertEquals(R.mipmap.bg_b1, shadowOf(cards[other].getDrawable()).getCreatedFromResId());
                }
            }
            more.start.performClick();
            Screen.idle(0);
            Intent next = shadowOf(main).getNextStartedActivity();
            if (types[card] == -1) {
                assertEquals(ChooseAddrActivity.class.getName(), next.getComponent().getClassName());
            } else {
                assertEquals(NetUtilActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(types[card], next.getIntExtra("type", -1));
            }
        }
    }
}
