// Stand-in for the car app library's call to or from the host.
package androidx.car.app.utils;

import androidx.car.app.serialization.f;

public interface b_2 {
    Object a() throws f;
}
