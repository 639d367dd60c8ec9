// Stand-in for the media library's byte buffer: data a, readable up to limit.
package b1;

public final class n_2 {
    public final byte[] a;
    public int limit;

    public n_2(int size) {
        a = new byte[size];
        limit = size;
    }

    public void E(int limit) {
        this.limit = limit;
    }
}
