// Stand-in for a library supplier.
package v4;

public interface o_2 {
    Object get();
}
