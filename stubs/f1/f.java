// Stand-in for the media library's offset pair that listener state adds up.
package f1;

public final class f {
    public final int g;
    public final int e;

    public f(int g, int e) {
        this.g = g;
        this.e = e;
    }
}
