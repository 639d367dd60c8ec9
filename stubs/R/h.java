// Stand-in for the futures library's immediate future; Z is already done with null.
package R;

public final class h extends t3.b_2 {
    public static final h Z = new h();

    private h() {
        complete(null);
    }
}
