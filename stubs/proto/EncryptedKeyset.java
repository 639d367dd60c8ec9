// Stand-in for the crypto library's encrypted keyset message: ciphertext and keyset info.
package proto;

import com.google.crypto.tink.shaded.protobuf.*;
import java.io.*;

/**
 * Unlike the library's protobuf message, this stub keeps the keyset info as plain bytes and writes
 * both fields through a DataOutputStream instead of protobuf wire encoding.
 */
public final class EncryptedKeyset extends a_2 {
    private h encryptedKeyset = i_2.e(new byte[0], 0, 0);
    private byte[] keysetInfo = new byte[0];

    public static EncryptedKeyset parseFrom(InputStream stream, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return parse(stream, in -> {
            EncryptedKeyset message = new EncryptedKeyset();
            byte[] bytes = readBytes(in);
            message.encryptedKeyset = i_2.e(bytes, 0, bytes.length);
            message.keysetInfo = readBytes(in);
            return message;
        });
    }

    public static w_2 newBuilder() {
        return new w_2(new EncryptedKeyset());
    }

    public static void setEncryptedKeyset(EncryptedKeyset message, h value) {
        message.encryptedKeyset = value;
    }

    public static void setKeysetInfo(EncryptedKeyset message, KeyMetadata value) {
        message.keysetInfo = value.e();
    }

    public h getEncryptedKeyset() {
        return encryptedKeyset;
    }

    @Override
    protected void write(DataOutputStream out) throws IOException {
        writeBytes(out, encryptedKeyset.g());
        writeBytes(out, keysetInfo);
    }
}
