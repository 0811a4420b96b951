/*
 * Holds one shared banner view for the whole process: attach builds a fresh placeholder for the
 * given activity, and setVisible shows or hides it. AdActivity.showBannerAd also calls placeholder
 * directly, once for each banner container.
 */
package wlan.qpower.housekeeper.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad service's shared banner: a plain placeholder view, no ad is fetched.
 */
public class BannerAdManager {

    private static final BannerAdManager INSTANCE = new BannerAdManager();
    private View banner;

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        banner = placeholder(activity);
    }

    public void setVisible(boolean visible) {
        // Before attach there is no banner, and the call does nothing.
        if (banner != null) {
            banner.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    static View placeholder(Context context) {
        // Each call builds a new view, because a view can have only one parent and each container
        // needs its own.
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
