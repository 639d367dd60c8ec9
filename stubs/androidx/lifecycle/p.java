// Stand-in for the lifecycle library's lifecycle: j adds an observer.
package androidx.lifecycle;

public abstract class p {
    public abstract void j(D_2 observer);
}
