/*
 * init reads serverAddress at the moment it is called, so the system property has to be set before
 * init to take effect, as Launcher does.
 */
package wlan.qpower.housekeeper.util;

import android.app.Application;

import j.f.i.p;

/**
 * Points the HTTP client at the policy server. The address is the system property
 * "housekeeper.server"; its default is the address the app was built with.
 */
public class SdkInitializer {

    public static String serverAddress() {
        return System.getProperty("housekeeper.server", "http://203.0.113.10/");
    }

    public static void init(Application application) {
        p.setBaseUrl(serverAddress());
    }
}
