// Stand-in for the crypto library's AEAD: JDK AES-GCM, a random 12-byte nonce before the output.
package crypto;

import java.security.*;
import javax.crypto.spec.*;

public final class Cipher {
    private final SecretKeySpec key;

    public Cipher(byte[] key) {
        // Any JDK AES key size passes here; the library takes only 16- or 32-byte keys.
        this.key = new SecretKeySpec(key, "AES");
    }

    public byte[] encrypt(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
        byte[] out = new byte[12 + plaintext.length + 16];
        new SecureRandom().nextBytes(out);
        init(javax.crypto.Cipher.ENCRYPT_MODE, out, aad).doFinal(plaintext, 0, plaintext.length, out, 12);
        return out;
    }

    public byte[] decrypt(byte[] ciphertext, byte[] aad) throws GeneralSecurityException {
        if (ciphertext.length < 12 + 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        return init(javax.crypto.Cipher.DECRYPT_MODE, ciphertext, aad)
                .doFinal(ciphertext, 12, ciphertext.length - 12);
    }

    private javax.crypto.Cipher init(int mode, byte[] nonce, byte[] aad) throws GeneralSecurityException {
        javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
        c.init(mode, key, new GCMParameterSpec(128, nonce, 0, 12));
        // Null aad throws here; the library allows it.
        c.updateAAD(aad);
        return c;
    }
}
