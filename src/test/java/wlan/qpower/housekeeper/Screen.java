/*
 * Helpers that read and drive a view tree under Robolectric. idle and settle advance the main
 * looper, and tap finds a view by its exact text and clicks it or its nearest clickable ancestor.
 * texts walks the tree depth first and collects the text of every shown TextView and
 * QMUIQQFaceView, skipping hidden or off-screen branches.
 */
package wlan.qpower.housekeeper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.time.Duration;

/** What a screen shows, for tests and the launcher. */
public class Screen {

    /** Runs the main looper's tasks due within the given milliseconds. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets background work such as Glide's loads finish, as a person's pause between taps does. */
    public static void settle() throws InterruptedException {
        // Twenty rounds of 10 ms real sleep give worker threads about 200 ms to post back, and
        // each idle(0) runs what they posted without moving the looper's clock.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            idle(0);
        }
    }

    /** Taps the view under root that shows text, or the clickable view holding it. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        // Climbs from the matched view until it reaches a clickable one or the root of the tree.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View root, String text) {
        // contentEquals accepts any CharSequence, styled text included, and needs an exact match;
        // the first match in depth-first order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the shown views under view, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // hidden, or laid out off the screen (such as a pager's other pages)
        if (view.getVisibility() != View.VISIBLE || view.getWidth() > 0 && !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
        if (text != null && text.length() > 0) {
            out.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
