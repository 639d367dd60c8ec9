// Stand-in for the camera library's orientation state: lock a, listener b, entries c, rotation d.
package G;

import java.util.ArrayList;
import java.util.Collection;

public final class w0_2 {
    public interface Listener {
        void disable();
    }

    public final Object a = new Object();
    public final Listener b;
    public final Collection<Object> c = new ArrayList<>();
    public int d;

    public w0_2(Listener b) {
        this.b = b;
    }
}
