// Stand-in for the runtime's cached reflective Throwable.addSuppressed (null when missing).
package reflection;

import java.lang.reflect.Method;

public final class SuppressedMethodHolder {
    public static Method method = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
