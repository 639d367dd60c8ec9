package app.scan.support;

import android.os.Looper;

public abstract class Threads {

    /** Throws IllegalStateException when not called on the main thread. */
    public static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
