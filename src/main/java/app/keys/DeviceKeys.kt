/*
 * Returns the device's EC signing key pair from the Android keystore, creating it under ALIAS on
 * first use; later calls read the same entry back until the alias is deleted.
 */
package app.keys

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey

// la paire de cles de l'appareil, gardee dans le magasin Android et creee a la premiere demande
class DeviceKeys(val privateKey: PrivateKey, val publicKey: ByteArray) {
    companion object {
        // l'alias que "effacer" supprime
        const val ALIAS = "tune_remote_appareil_v1"

        @JvmStatic
        fun get(): DeviceKeys {
            // The keystore must be loaded, with no parameter, before any lookup.
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            if (!ks.containsAlias(ALIAS)) {
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore").run {
                    initialize(
                        KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN)
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .build(),
                    )
                    // The keystore stores the new pair under ALIAS itself, so the entry is read
                    // back below.
                    generateKeyPair()
                }
            }
            return DeviceKeys(ks.getKey(ALIAS, null) as PrivateKey, ks.getCertificate(ALIAS).publicKey.encoded)
        }
    }
}
