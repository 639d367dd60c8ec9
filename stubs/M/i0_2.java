// Stand-in for the camera library's image reader.
package M;

public interface i0_2 {
    AutoCloseable acquireLatestImage();
}
