package app.scan.support;

import r0.i_2;
import r0.j_2;
import t3.b_2;

public abstract class FutureAdapter {

    /** Makes a future and its completer, hands the completer to the resolver, returns the future. */
    public static b_2 getFuture(j_2 resolver) {
        b_2 future = new b_2();
        resolver.e(new i_2(future));
        return future;
    }
}
