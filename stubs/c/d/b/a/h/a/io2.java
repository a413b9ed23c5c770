// Stand-in for the ad SDK's initialisation status (shrunk name) of a manager.
package c.d.b.a.h.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class io2 implements InitializationStatus {
    public io2(ho2 manager) {
    }
}
