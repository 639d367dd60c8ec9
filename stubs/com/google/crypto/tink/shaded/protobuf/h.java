// Stand-in for the protobuf runtime's immutable byte string.
package com.google.crypto.tink.shaded.protobuf;

public class h {
    private final byte[] bytes;

    h(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte[] g() {
        return bytes.clone();
    }
}
