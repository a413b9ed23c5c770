// Stand-in for the ad SDK's main-thread handler (shrunk name).
package c.d.b.a.h.a;

import android.os.Handler;
import android.os.Looper;

public class gl {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
