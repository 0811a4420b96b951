// Stand-in for the runtime-permission library: asks the framework through the activity's
// result registry and reports granted and denied permissions to a d_2.
package g.d.a;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class j_2 {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private static boolean debug;
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private j_2(Context context) {
        this.context = context;
    }

    /** Debug mode: logs each request. */
    public static void g(boolean debugMode) {
        debug = debugMode;
    }

    public static j_2 j(Context context) {
        return new j_2(context);
    }

    public j_2 e(String... names) {
        Collections.addAll(permissions, names);
        return this;
    }

    public void f(d_2 callback) {
        if (debug) {
            android.util.Log.d("permissions", "asked: " + permissions);
        }
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty() || !(context instanceof ComponentActivity)) {
            report(callback);
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(
                "g.d.a.request" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    report(callback);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private void report(d_2 callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(p);
        }
        if (!granted.isEmpty()) {
            callback.b(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String p : denied) {
                never |= context instanceof Activity && !((Activity) context).shouldShowRequestPermissionRationale(p);
            }
            callback.a(denied, never);
        }
    }
}
