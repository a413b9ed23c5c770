// Stand-in for the ad SDK's log (shrunk name).
package c.d.b.a.d;

import android.util.Log;

public class a_2 {
    public static void M2(String message) {
        Log.w("Ads", message);
    }

    public static void z2(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
