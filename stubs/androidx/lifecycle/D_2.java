// Stand-in for the lifecycle library's observer.
package androidx.lifecycle;

public interface D_2 {
}
