// Stand-in for the ad SDK's ad request (shrunk name), built from its builder a_2.
package c.d.b.a.a;

public class e {
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
