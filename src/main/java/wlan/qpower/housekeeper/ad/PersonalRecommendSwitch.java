/*
 * Reads and writes one boolean in the ad_settings preferences through the application context, so
 * it works from any screen without a caller's context.
 */
package wlan.qpower.housekeeper.ad;

import android.content.Context;
import android.content.SharedPreferences;

import wlan.qpower.housekeeper.App;

/**
 * Whether ads may be personalised; kept in SharedPreferences, on by default.
 */
public class PersonalRecommendSwitch {

    private static final String KEY = "personal_recommend";

    private static SharedPreferences prefs() {
        return App.getAppContext().getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public static boolean isEnabled() {
        return prefs().getBoolean(KEY, true);
    }

    public static void setEnabled(boolean enabled) {
        // apply updates the in-memory value at once and writes to disk in the background, so an
        // isEnabled call right after already sees the new value.
        prefs().edit().putBoolean(KEY, enabled).apply();
    }
}
