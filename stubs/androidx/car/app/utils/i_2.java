// Stand-in for the car app library's helpers that call the host.
package androidx.car.app.utils;

import android.util.Log;
import androidx.car.app.IOnDoneCallback;
import androidx.car.app.serialization.f;

public final class i_2 {
    public static void d(String name, b_2 call) {
        try {
            call.a();
        } catch (f e) {
            Log.e("CarApp.Dispatch", "Serialization failure in " + name, e);
        }
    }

    public static void f(IOnDoneCallback callback, String name, Throwable error) {
        d(name + " onFailure", () -> {
            callback.onFailure(error);
            return null;
        });
    }
}
