// Stand-in for the media library's listener state: offsets x, y and the current video size n.
package g1;

public final class i_2 {
    public int x;
    public int y;
    public Y0.H_2 n;
}
