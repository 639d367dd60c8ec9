// Stand-in for the camera library's camera: release() finishes when the camera is closed.
package M;

public interface F_2 {
    t3.b_2 release();
}
