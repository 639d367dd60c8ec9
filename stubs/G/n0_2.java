// Stand-in for the camera library's image reader proxy: counter Z under lock X, readers taken by e.
package G;

public abstract class n0_2 {
    public final Object X = new Object();
    public int Z;

    public abstract void e(M.i0_2 imageReader);
}
