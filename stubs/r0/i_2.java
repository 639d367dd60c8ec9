// Stand-in for the futures library's completer: finishes the future it was made for.
package r0;

public final class i_2 {
    private final t3.b_2 future;

    public i_2(t3.b_2 future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable failure) {
        return future.completeExceptionally(failure);
    }
}
