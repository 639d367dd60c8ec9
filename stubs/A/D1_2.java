// Stand-in for the camera library's function from a value to a future.
package A;

public interface D1_2 {
    Object b(Object input);
}
