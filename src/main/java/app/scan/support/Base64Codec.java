package app.scan.support;

import android.util.Base64;

public final class Base64Codec {
    // Standard Base64 on one line, as stored in preferences.
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
