package app.scan.support;

import java.util.concurrent.Executor;

public abstract class DirectExecutor {
    private static final Executor DIRECT = Runnable::run;

    /** Runs each task at once on the calling thread. */
    public static Executor get() {
        return DIRECT;
    }
}
