// Stand-in for the media library's holder of a frame's first sample number.
package Y0;

public final class r_2 {
    public long a;

    public r_2(int a) {
        this.a = a;
    }
}
