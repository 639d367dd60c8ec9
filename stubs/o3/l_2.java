// Stand-in for the host engine's method-call handler.
package o3;

public interface l_2 {
    void E(q1.b_2 call, U3.h reply);
}
