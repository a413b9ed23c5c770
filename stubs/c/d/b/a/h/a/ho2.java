// Stand-in for the ad SDK's settings manager (shrunk name): one instance that holds the
// initialisation state, the callbacks waiting for it and the ad service.
package c.d.b.a.h.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class ho2 {
    private static final ho2 instance = new ho2();

    public final Object c_4 = new Object();
    /** e: initialisation under way; f: initialisation done. */
    public boolean e, f;
    public final List<OnInitializationCompleteListener> b = new ArrayList<>();
    public an2 d;
    public InitializationStatus i;

    public static ho2 e() {
        return instance;
    }

    /** The initialisation status. */
    public InitializationStatus a() {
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
