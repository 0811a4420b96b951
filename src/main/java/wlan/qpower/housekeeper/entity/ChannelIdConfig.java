/*
 * Reads the channel string resource through the application context, so callers need no context of
 * their own.
 */
package wlan.qpower.housekeeper.entity;

import wlan.qpower.housekeeper.App;
import wlan.qpower.housekeeper.R;

public class ChannelIdConfig {

    public static String getValue() {
        return App.getAppContext().getString(R.string.channel);
    }
}
