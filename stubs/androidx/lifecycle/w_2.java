// Stand-in for the lifecycle library's registry: a lifecycle whose state is c.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class w_2 extends p {
    public o_2 c;
    public final List<D_2> observers = new ArrayList<>();

    public w_2(o_2 state) {
        c = state;
    }

    @Override
    public void j(D_2 observer) {
        observers.add(observer);
    }
}
