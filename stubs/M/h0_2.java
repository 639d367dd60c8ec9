// Stand-in for the camera library's image-available listener.
package M;

public interface h0_2 {
    void g(i0_2 imageReader);
}
