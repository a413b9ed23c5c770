// Stand-in for the ad SDK's initialisation status (shrunk name) of a manager.
package c.d.b.a.h.a;

import c.d.b.a.a.w.b_2;

public class io2 implements b_2 {
    public io2(ho2 manager) {
    }
}
