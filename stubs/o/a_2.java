// Stand-in for a library function from one value to another.
package o;

public interface a_2 {
    Object applyValue(Object input);
}
