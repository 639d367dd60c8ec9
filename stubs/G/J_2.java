// Stand-in for the camera library's state observer.
package G;

public interface J_2 {
    void c(A0_2 state);
}
