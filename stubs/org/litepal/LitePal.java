// Stand-in for the LitePal database library's start-up call: the app keeps no LitePal tables.
package org.litepal;

import android.content.Context;

public class LitePal {

    /**
     * Does nothing here, while LitePal keeps this context for its database calls.
     */
    public static void initialize(Context context) {
    }
}
