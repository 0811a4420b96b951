/*
 * Passes the permissions to j_2.j(activity).e and registers a d_2 callback. callback.onGranted
 * runs only when that callback reports all as true, so a partial or refused grant does nothing.
 */
package wlan.qpower.housekeeper.util;

import android.app.Activity;

import java.util.List;

import g.d.a.d_2;
import g.d.a.j_2;

/**
 * Asks for runtime permissions and runs the callback once all of them are granted.
 */
public class PermissionRequester {

    public interface Callback {
        void onGranted();
    }

    public static void request(Activity activity, Callback callback, String... permissions) {
        j_2.j(activity).e(permissions).f(new d_2() {
            @Override
            public void b(List<String> granted, boolean all) {
                if (all) {
                    callback.onGranted();
                }
            }
        });
    }
}
