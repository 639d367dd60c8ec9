// Stand-in for the futures library's asynchronous function.
package R;

public interface a_2 {
    t3.b_2 apply(Object input);
}
