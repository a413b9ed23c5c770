// Stand-in for the ad SDK's task (shrunk name) that hands a manager's status to one callback.
package c.d.b.a.h.a;

import c.d.b.a.a.w.c_2;

public class jo2 implements Runnable {
    private final ho2 manager;
    private final c_2 callback;

    public jo2(ho2 manager, c_2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.a(manager.i);
    }
}
