// Stand-in for the ad SDK's mediation adapter creator (shrunk name); the stand-in service uses none.
package c.d.b.a.h.a;

public class cb {
}
