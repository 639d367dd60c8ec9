// Stand-in for the protobuf runtime's message base (a DataOutputStream format of its own).
package com.google.crypto.tink.shaded.protobuf;

import java.io.*;

public abstract class a_2 implements Cloneable {
    protected interface Body<T> {
        T read(DataInputStream in) throws IOException;
    }

    protected abstract void write(DataOutputStream out) throws IOException;

    public byte[] e() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    @Override
    protected a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    // Short, overlong or trailing input is a parse error.
    protected static <T> T parse(InputStream stream, Body<T> body) throws InvalidProtocolBufferException {
        DataInputStream in = new DataInputStream(stream);
        try {
            T message = body.read(in);
            if (in.read() == -1) {
                return message;
            }
        } catch (IOException e) {
            // a parse error, as below
        }
        throw new InvalidProtocolBufferException("malformed message");
    }

    protected static void writeBytes(DataOutputStream out, byte[] bytes) throws IOException {
        // Each byte array is written as a four-byte big-endian length and then the bytes, unlike
        // protobuf's varint length prefix.
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    protected static byte[] readBytes(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0 || length > in.available()) {
            throw new EOFException();
        }
        return in.readNBytes(length);
    }
}
