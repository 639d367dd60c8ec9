// Stand-in for the car app library's call that answers the host; kind 0 = success.
package androidx.car.app.utils;

import androidx.car.app.IOnDoneCallback;

public final class a_2 implements b_2 {
    private final IOnDoneCallback callback;
    private final Object response;

    public a_2(IOnDoneCallback callback, Object response, String name, int kind) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public Object a() {
        callback.onSuccess(response);
        return null;
    }
}
