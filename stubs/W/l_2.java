// Stand-in for the camera library's surface output, holding its close completer in k0.
package W;

public final class l_2 {
    public r0.i_2 k0;
}
