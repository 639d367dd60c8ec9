/*
 * Attaches a suppressed exception to another throwable, skipping self-suppression. It calls
 * Throwable.addSuppressed directly when the API level is unknown or at least KITKAT, and otherwise
 * uses a reflected method when one is available.
 */
package app.scan.support;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import platform.AndroidVersion;
import reflection.SuppressedMethodHolder;

import java.lang.reflect.Method;

public abstract class ThrowableUtil {

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        Intrinsics.checkNotNullParameter(suppressed, "exception");
        // addSuppressed throws IllegalArgumentException for self-suppression, so that case returns
        // early.
        if (target == suppressed) {
            return;
        }
        Integer sdkInt = AndroidVersion.apiLevel;
        if (sdkInt == null || sdkInt.intValue() >= Build.VERSION_CODES.KITKAT) {
            target.addSuppressed(suppressed);
            return;
        }
        Method m = SuppressedMethodHolder.method;
        // On older levels with no reflected method, the call does nothing.
        if (m != null) {
            try {
                m.invoke(target, suppressed);
            } catch (Throwable e) {
                // Whatever the reflective call throws is rethrown as is, without a
                // checked-exception declaration.
                throw sneakyThrow(e);
            }
        }
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
