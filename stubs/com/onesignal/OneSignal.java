// Stand-in for the OneSignal notification SDK: init(..) starts it, which here records and logs the
// project number and app id that it was started with.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    /** The settings that the app is starting the SDK with. */
    public static Builder H;
    public static String projectNumber, appId;

    public static void init(Context context, String projectNumber, String appId, Object openedHandler,
            Object receivedHandler) {
        OneSignal.projectNumber = projectNumber;
        OneSignal.appId = appId;
        Log.i("Notifications", "started with project " + projectNumber + ", app " + appId);
    }

    /** The start settings: a the context, b and c the handlers, d and e two options. */
    public static class Builder {
        public Context a;
        public Object b, c;
        public boolean d;
        public int e;

        public Builder(Context context, Object b) {
            this.a = context;
            this.b = b;
        }
    }
}
