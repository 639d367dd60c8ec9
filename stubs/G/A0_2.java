// Stand-in for the camera library's camera state value.
package G;

public class A0_2 {
}
