// Stand-in for the ad SDK's mediation initialiser (shrunk name); there is no mediation to start.
package c.d.b.a.h.a;

import android.content.Context;

public class wa {
    public static wa a;

    public void a(Context context, String appId) {
    }
}
