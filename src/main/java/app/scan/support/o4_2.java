package app.scan.support;

import android.os.Looper;

public abstract class o4_2 {

    /** Throws IllegalStateException when not called on the main thread. */
    public static void a() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
