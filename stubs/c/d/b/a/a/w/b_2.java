// Stand-in for the ad SDK's initialisation status (shrunk name).
package c.d.b.a.a.w;

public interface b_2 {
}
