// Stand-in for a collections library's map builder, as far as its iterators use it (slots only).
package G4;

public final class f {
    public int[] Z = new int[0]; // per slot: negative = empty
    public int e0; // slots in use
    public int g0; // modification count
    public boolean readOnly;

    public void b() {
        if (readOnly) throw new UnsupportedOperationException();
    }

    public void k(int slot) {
        Z[slot] = -1;
        g0++;
    }
}
