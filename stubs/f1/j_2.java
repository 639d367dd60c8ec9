// Stand-in for a camera library value type.
package f1;

public final class j_2 {
}
