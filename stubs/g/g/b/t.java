// Stand-in for the Wi-Fi connect library's entry point.
package g.g.b;

import android.content.Context;

public final class t {

    private final Context context;

    private t(Context context) {
        this.context = context;
    }

    public static t E(Context context) {
        return new t(context.getApplicationContext());
    }

    /** A connection to the WPA network ssid with the given password. */
    public s.a c(String ssid, String password) {
        return new s.a(context, ssid, password);
    }
}
