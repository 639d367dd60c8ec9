// Stand-in for the host engine's method-call reply.
package U3;

public interface h {
    /** The method is not implemented. */
    void a();

    /** Success with a result. */
    void b(Object result);

    /** Error with a code, a message and details. */
    void c(String code, String message, Object details);
}
