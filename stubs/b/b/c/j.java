// Stand-in for AndroidX AppCompat's activity base under its shrunk name: a plain Activity.
package b.b.c;

import android.app.Activity;

public class j extends Activity {
}
