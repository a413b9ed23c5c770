// Stand-in for the ad SDK's registry (shrunk name); g reads flags.
package c.d.b.a.h.a;

public class sl2 {
    public static final sl2 a = new sl2();

    public final l0 g = new l0();
}
