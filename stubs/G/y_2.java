// Stand-in for the camera library's runtime: the parts its shutdown touches.
package G;

import java.util.concurrent.Executor;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class y_2 {
    public interface Part {
        void f();
    }

    // A value made on first use; a() tells whether it has been made.
    public static final class Lazy {
        private final kotlin.Lazy<Object> lazy;

        public Lazy(Function0<Object> maker) {
            lazy = LazyKt.lazy(maker);
        }

        public boolean a() {
            return lazy.isInitialized();
        }

        public Object getValue() {
            return lazy.getValue();
        }
    }

    public final Part n;
    public final Lazy o;
    public final M.O_2 a;
    public final Executor d;

    public y_2(Part n, Lazy o, M.O_2 a, Executor d) {
        this.n = n;
        this.o = o;
        this.a = a;
        this.d = d;
    }
}
