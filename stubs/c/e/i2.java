// Stand-in for the notification SDK (shrunk name): u(..) starts it, which here records and logs
// the project number and app id that it was started with.
package c.e;

import android.content.Context;
import android.util.Log;

public class i2 {
    /** The SDK's version. */
    public static String a = "1.0";
    /** The settings that the app is starting the SDK with. */
    public static f H;
    public static String projectNumber, appId;

    public static void u(Context context, String projectNumber, String appId, Object openedHandler,
            Object receivedHandler) {
        i2.projectNumber = projectNumber;
        i2.appId = appId;
        Log.i("Notifications", "started with project " + projectNumber + ", app " + appId);
    }

    /** The start settings: a the context, b and c the handlers, d and e two options. */
    public static class f {
        public Context a;
        public Object b, c;
        public boolean d;
        public int e;

        public f(Context context, Object b) {
            this.a = context;
            this.b = b;
        }
    }
}
