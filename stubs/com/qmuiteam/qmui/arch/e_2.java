// Stand-in for the start-up call of QMUI's arch module, which this build does not include.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class e_2 {

    public static void d(Application application) {
    }
}
