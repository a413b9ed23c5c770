// Stand-in for the ad SDK's flag (shrunk name) with its value.
package c.d.b.a.h.a;

public class b0<T> {
    public final T value;

    public b0(T value) {
        this.value = value;
    }
}
