// Stand-in for the media library's encoded subtitle sample: time a (µs), data b.
package W1;

public final class h {
    public final long a;
    public final byte[] b;

    public h(long a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
