// Stand-in for the protobuf runtime's byte-string factory.
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;

public final class i_2 {
    public static h e(byte[] bytes, int offset, int length) {
        return new h(Arrays.copyOfRange(bytes, offset, offset + length));
    }
}
