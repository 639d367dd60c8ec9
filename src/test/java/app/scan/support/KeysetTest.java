/*
 * Tests keyset parsing and storage. KeysetParser maps a registered type to its registered class
 * and any other type to LegacyPrimitive. KeysetStore writes an encrypted keyset into shared
 * preferences as Base64 and reads it back. Tampered, empty or uncommitted data must fail with set
 * errors.
 */
package app.scan.support;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import com.google.crypto.tink.shaded.protobuf.*;
import common.PrefsEditorHolder;
import crypto.Cipher;
import handle.KeysetHandle;
import identity.Identifier;
import java.io.*;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.util.*;
import javax.crypto.AEADBadTagException;
import keyset.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import proto.*;
import registry.*;

@RunWith(RobolectricTestRunner.class)
public class KeysetTest {
    /**
     * Registered below for the type reg, so parsing that type yields this record around the
     * wrapper.
     */
    record Parsed(PrimitiveWrapper w) implements KeysetPrimitive {}

    Cipher cipher = new Cipher(new byte[16]);
    byte[] ad = {7};
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("k", 0);
    Keyset one = new Keyset(List.of(new KeysetProto("t", new byte[1])));
    /**
     * storeFailures replaces this with a proxy; store reads the field on each call, so only later
     * stores see the swap.
     */
    Object editor = prefs.edit();

    @Test
    public void parseKeyset() throws Exception {
        PrimitiveRegistry.globalInstance.register(new Identifier("reg"), Parsed.class, Parsed::new, p -> ((Parsed) p).w());
        for (String type : new String[] {"reg", "other"}) {
            byte[] bytes = new KeysetProto(type, new byte[2]).e();
            KeysetPrimitive key = KeysetParser.parseKeyset(bytes);
            assertEquals(type.equals("reg") ? Parsed.class : LegacyPrimitive.class, key.getClass());
            // Both the registered and the legacy result must serialize back to exactly the bytes
            // parsed.
            assertArrayEquals(bytes, KeysetParser.serializeKeyset(key));
        }
        Exception e = assertThrows(GeneralSecurityException.class, () -> KeysetParser.parseKeyset(new byte[3]));
        assertEquals("Failed to parse proto", e.getMessage());
        assertTrue(e.getCause() instanceof IOException);
    }

    @Test
    public void writeThenRead() throws Exception {
        assertArrayEquals(one.e(), read(store(one), cipher, ad).getKeyset().e());
    }

    @Test
    public void storeFailures() throws Exception {
        byte[] stored = store(one);
        assertThrows(AEADBadTagException.class, () -> read(stored, cipher, new byte[1]));
        // Changing either the associated data or the key must fail the tag check.
        assertThrows(AEADBadTagException.class, () -> read(stored, new Cipher(new byte[32]), ad));
        w_2 b = EncryptedKeyset.newBuilder();
        fails("empty keyset", b.b().e());
        // Writing an empty keyset succeeds; the failure comes only on reading it back.
        fails("empty keyset", store(new Keyset(List.of())));
        byte[] junk = cipher.encrypt(new byte[3], ad);
        EncryptedKeyset.setEncryptedKeyset((EncryptedKeyset) b.Y, i_2.e(junk, 0, junk.length));
        // Junk that decrypts correctly but is not a keyset gives the corrupted-material error, not
        // a tag error.
        fails("invalid keyset, corrupted key material", b.b().e());
        editor = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SharedPreferences.Editor.class},
                (p, m, a) -> m.getName().equals("commit") ? (Object) false : p);
        assertThrows(IOException.class, () -> store(new Keyset(List.of())));
    }

    byte[] store(Keyset keyset) throws Exception {
        KeysetStore.writeKeyset(KeysetHandle.fromKeyset(keyset), new PrefsEditorHolder(editor, "ks"), cipher, ad);
        // This reads back through the preferences, so it only works when the editor has committed.
        return Base64.getDecoder().decode(prefs.getString("ks", null));
    }

    KeysetHandle read(byte[] stored, Cipher c, byte[] aad) throws Exception {
        return KeysetStore.readKeyset(new KeysetReader(new ByteArrayInputStream(stored)), c, aad);
    }

    void fails(String message, byte[] stored) {
        assertEquals(message, assertThrows(GeneralSecurityException.class, () -> read(stored, cipher, ad)).getMessage());
    }
}
