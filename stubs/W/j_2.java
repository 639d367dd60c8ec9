// Stand-in for the camera library's settable future, holding its completer in o.
package W;

public final class j_2 {
    public r0.i_2 o;
}
