// Stand-in for the futures library's helper that completes a completer with a future's outcome.
package R;

import java.util.concurrent.Executor;

public final class f {
    // propagateCancel: whether cancelling the completer cancels the future (only false is used).
    public static void e(boolean propagateCancel, t3.b_2 future, r0.i_2 completer, Executor executor) {
        future.whenCompleteAsync((value, failure) -> {
            if (failure == null) {
                completer.set(value);
            } else {
                completer.setException(failure);
            }
        }, executor);
    }
}
