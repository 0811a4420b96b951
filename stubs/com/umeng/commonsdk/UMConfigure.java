// Stand-in for the analytics SDK's start-up call: there is no analytics service in this build.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    /**
     * Ignores all three arguments, while the real SDK pre-initializes with them.
     */
    public static void preInit(Context context, String appKey, String channel) {
    }
}
