// Stand-in for a library consumer of one value.
package c0;

public interface c_2 {
    Object b(Object input);
}
