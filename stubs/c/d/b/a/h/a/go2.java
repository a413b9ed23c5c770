// Stand-in for the ad SDK's status callback (shrunk name): it marks the manager initialised and hands
// the status to each callback that waits for it.
package c.d.b.a.h.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class go2 implements Runnable {
    private final ho2 manager;

    public go2(ho2 manager, Context context) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.e = false;
        manager.f = true;
        manager.i = new io2(manager);
        for (OnInitializationCompleteListener callback : manager.b) {
            callback.onInitializationComplete(manager.i);
        }
        manager.b.clear();
    }
}
