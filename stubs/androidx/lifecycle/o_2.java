// Stand-in for the lifecycle library's states, in order; a(s) = at least s.
package androidx.lifecycle;

public enum o_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean a(o_2 state) {
        return compareTo(state) >= 0;
    }
}
