// Stand-in for the ad SDK's ad size (shrunk name); g is the banner size.
package c.d.b.a.a;

public class f {
    public static final f g = new f();
}
