package org.litepal;

import android.content.Context;

/**
 * Stand-in for the LitePal database library (not served by any registry). Only initialize is
 * called by the app: it keeps the application context that the database would be opened with.
 */
public class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
