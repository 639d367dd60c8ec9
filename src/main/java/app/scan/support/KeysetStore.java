/*
 * Stores keysets in encrypted form. Writing serializes the keyset, encrypts it with the cipher and
 * associated data, and wraps it in an EncryptedKeyset proto with key metadata. That proto is then
 * Base64-encoded and committed to SharedPreferences. Reading takes the proto from the reader's
 * byte stream, decrypts the payload with the given associated data and builds a handle from the
 * resulting keyset.
 */
package app.scan.support;

import android.content.SharedPreferences;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.a_2;
import com.google.crypto.tink.shaded.protobuf.h;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.w_2;

import common.PrefsEditorHolder;
import crypto.Cipher;
import handle.KeysetHandle;
import keyset.KeyInfoFactory;
import keyset.KeysetReader;
import proto.EncryptedKeyset;
import proto.KeyMetadata;
import proto.Keyset;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class KeysetStore {

    public static KeysetHandle readKeyset(KeysetReader reader, Cipher cipher, byte[] associatedData)
            throws IOException, GeneralSecurityException {
        EncryptedKeyset encrypted;
        // The cast requires the reader to hold a ByteArrayInputStream; any other stream type
        // throws ClassCastException.
        ByteArrayInputStream stream = (ByteArrayInputStream) reader.inputStream;
        try {
            encrypted = EncryptedKeyset.parseFrom(stream, ExtensionRegistryLite.a());
        } finally {
            // The stream is closed even when parsing fails.
            stream.close();
        }
        // An encrypted payload of zero bytes is rejected before any decryption is attempted.
        if (encrypted.getEncryptedKeyset().size() == 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        try {
            Keyset k = Keyset.parseFrom(
                    cipher.decrypt(encrypted.getEncryptedKeyset().g(), associatedData),
                    ExtensionRegistryLite.a());
            // A decrypted keyset with no keys is rejected with the same message as an empty
            // payload.
            if (k == null || k.getKeyCount() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            }
            return KeysetHandle.fromKeyset(k);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }
    }

    public static void writeKeyset(KeysetHandle handle, PrefsEditorHolder editor, Cipher cipher, byte[] associatedData)
            throws IOException, GeneralSecurityException {
        Keyset keyset = handle.getKeyset();
        byte[] encrypted = cipher.encrypt(keyset.e(), associatedData);
        w_2 builder = EncryptedKeyset.newBuilder();
        h bytes = i_2.e(encrypted, 0, encrypted.length);
        builder.e();
        EncryptedKeyset.setEncryptedKeyset((EncryptedKeyset) builder.Y, bytes);
        KeyMetadata metadata = KeyInfoFactory.create(keyset);
        builder.e();
        EncryptedKeyset.setKeysetInfo((EncryptedKeyset) builder.Y, metadata);
        a_2 result = (EncryptedKeyset) builder.b();
        String encoded = Base64Codec.encode(result.e());
        // commit writes synchronously and returns false on failure, which becomes an IOException
        // so the caller never assumes the keyset was saved.
        if (!((SharedPreferences.Editor) editor.prefsEditor).putString((String) editor.prefKey, encoded).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }
}
