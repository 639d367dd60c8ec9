// Stand-in for the runtime's cached Android API level (null off Android).
package platform;

import android.os.Build;

public final class AndroidVersion {
    public static Integer apiLevel = level();

    private static Integer level() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Throwable e) {
            return null;
        }
    }
}
