// Stand-in for the ad SDK's settings manager (shrunk name): one instance that holds the
// initialisation state, the callbacks waiting for it and the ad service.
package c.d.b.a.h.a;

import android.content.Context;

import c.d.b.a.a.w.b_2;
import c.d.b.a.a.w.c_2;

import java.util.ArrayList;
import java.util.List;

public class ho2 {
    private static final ho2 instance = new ho2();

    public final Object c_4 = new Object();
    /** e: initialisation under way; f: initialisation done. */
    public boolean e, f;
    public final List<c_2> b = new ArrayList<>();
    public an2 d;
    public b_2 i;

    public static ho2 e() {
        return instance;
    }

    /** The initialisation status. */
    public b_2 a() {
        return i;
    }

    /** The SDK's version. */
    public String b() {
        return "1.0";
    }

    /** Connects to the ad service. */
    public void d(Context context) {
        if (d == null) {
            d = new an2();
        }
    }

    /** The service's listener. */
    public class a_2 {
        public a_2(Object unused) {
        }
    }
}
