// Stand-in for the Wi-Fi manager library's entry point.
package g.c.a;

import android.content.Context;

public final class j_2 {

    public static c h(Context context) {
        return new c(context);
    }
}
