// Stand-in for the ad SDK's flags (shrunk name): a3 says the initialisation service is on, and an
// instance reads a flag's value.
package c.d.b.a.h.a;

import android.content.Context;

public class l0 {
    public static final b0<Boolean> a3 = new b0<>(true);

    /** Loads the flags; the stand-in's are fixed. */
    public static void a(Context context) {
    }

    public <T> T a(b0<T> flag) {
        return flag.value;
    }
}
