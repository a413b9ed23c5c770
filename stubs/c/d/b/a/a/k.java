// Stand-in for the ad SDK's interstitial ad (shrunk name). A request loads an ad at once; a shown
// ad closes on the main looper's next turn and then tells its listener.
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
    public String unitId;
    public boolean loaded;
    public int requests, shown;
    private c_2 listener;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String unitId) {
        this.unitId = unitId;
    }

    /** Requests an ad. */
    public void b(e request) {
        requests++;
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void f() {
        loaded = false;
        shown++;
        new Handler(Looper.getMainLooper()).post(listener::i);
    }

    /** Sets the listener. */
    public void c(c_2 listener) {
        this.listener = listener;
    }
}
