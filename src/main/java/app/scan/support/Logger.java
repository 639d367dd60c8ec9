/*
 * Static forwarders to Android's Log for debug and warning messages under a tag.
 */
package app.scan.support;

import android.util.Log;

public abstract class Logger {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
