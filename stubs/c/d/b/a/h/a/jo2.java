// Stand-in for the ad SDK's task (shrunk name) that hands a manager's status to one callback.
package c.d.b.a.h.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class jo2 implements Runnable {
    private final ho2 manager;
    private final OnInitializationCompleteListener callback;

    public jo2(ho2 manager, OnInitializationCompleteListener callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onInitializationComplete(manager.i);
    }
}
