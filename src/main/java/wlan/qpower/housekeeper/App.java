/*
 * Sets up process-wide state when the app process starts. MultiDex is installed as soon as the
 * base context attaches. onCreate then stores the application as a static context and runs
 * LitePal, SDK and Umeng pre-initialization in a fixed order.
 */
package wlan.qpower.housekeeper;

import android.app.Application;
import android.content.Context;

import com.qmuiteam.qmui.arch.e_2;
import com.umeng.commonsdk.UMConfigure;

import g.d.a.j_2;

import org.litepal.LitePal;

import wlan.qpower.housekeeper.ad.AdConfig;
import wlan.qpower.housekeeper.util.SdkInitializer;

public class App extends Application {


    /**
     * Set only in onCreate, so getAppContext returns null if it is called before then.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        j_2.g(true);
        LitePal.initialize(this);
        e_2.d(this);
        SdkInitializer.init(this);
        UMConfigure.preInit(this, AdConfig.appKey, getString(R.string.channel));
    }


}
