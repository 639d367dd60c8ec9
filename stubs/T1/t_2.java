// Stand-in for a camera library value type.
package T1;

public class t_2 {
}
