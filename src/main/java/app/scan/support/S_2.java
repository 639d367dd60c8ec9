package app.scan.support;

import android.util.Log;

public abstract class S_2 {

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void k(String tag, String message) {
        Log.w(tag, message);
    }
}
