package android.support.v4.util;

/**
 * Stand-in for the support library's Pair (support-v4 25.x is not served here): two values held
 * together.
 */
public class Pair<F, S> {
    /**
     * No equals or hashCode here, unlike the support library's Pair, which compares both values.
     */
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair<A, B> create(A a, B b) {
        return new Pair<A, B>(a, b);
    }
}
