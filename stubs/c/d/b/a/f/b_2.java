// Stand-in for the ad SDK's object wrapper (shrunk name), which hands an object to its service.
package c.d.b.a.f;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
