// Stand-in for the crypto library's serialized key: a type id and its key bytes.
package proto;

import com.google.crypto.tink.shaded.protobuf.*;
import java.io.*;

public final class KeysetProto extends a_2 {
    final String typeId;
    private final byte[] value;

    public KeysetProto(String typeId, byte[] value) {
        this.typeId = typeId;
        this.value = value;
    }

    /**
     * The extension registry is ignored here, and data is read with readUTF rather than protobuf
     * wire decoding.
     */
    public static KeysetProto parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return parse(new ByteArrayInputStream(data), KeysetProto::read);
    }

    static KeysetProto read(DataInputStream in) throws IOException {
        return new KeysetProto(in.readUTF(), readBytes(in));
    }

    public String getTypeId() {
        return typeId;
    }

    @Override
    protected void write(DataOutputStream out) throws IOException {
        out.writeUTF(typeId);
        writeBytes(out, value);
    }
}
