// Stand-in for the ad SDK's initialisation callback (shrunk name).
package c.d.b.a.a.w;

public interface c_2 {
    void a(b_2 status);
}
