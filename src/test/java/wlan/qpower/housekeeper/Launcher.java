/*
 * Boots the app's launcher activity under Robolectric against a local policy server and records
 * what it shows. The server starts on a free port, and its address goes into the
 * housekeeper.server property before SdkInitializer.init reads it. The launcher activity is then
 * found through the package manager, created, resumed and made visible, and gets one second of
 * main-looper time. Its texts are then printed and its window drawn to a PNG.
 */
package wlan.qpower.housekeeper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.PolicyServer;
import wlan.qpower.housekeeper.util.SdkInitializer;

/**
 * Starts the app in Robolectric, its host here: the manifest's launcher activity, with the policy
 * stand-in server on loopback. Prints the texts the screen shows and saves it to
 * target/screen.png. Run on demand: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        // Port 0 asks for any free port, so runs never clash over a fixed one.
        PolicyServer server = PolicyServer.start(0, Paths.get("stubs/server"));
        System.setProperty("housekeeper.server", server.address());
        Application app = RuntimeEnvironment.getApplication();
        SdkInitializer.init(app);
        // The activity is looked up, not named, so the run follows whichever activity the manifest
        // marks as the launcher.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().visible().get();
        // One second of simulated time lets delayed posts due within it run before the screen is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getSimpleName() + " ==");
        System.out.print(Screen.texts(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the decor view into an ARGB_8888 bitmap of its own size captures the whole
        // window, dialogs excepted, as the screen shows it.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
    }
}
