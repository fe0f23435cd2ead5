package app.security

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.ECGenParameterSpec
import java.util.UUID

/**
 * The device's identity for transaction approvals: a UUID kept in the app's preferences and an EC signing key pair
 * kept in the Android key store (DependencyFactory id 48).
 */
class DeviceIdentity(private val context: Context) {
    private val prefs get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The stored device UUID, created and stored on first use. */
    fun getOrCreateDeviceUuid(): String =
        prefs.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_UUID, it).apply()
        }

    fun hasKeyPair(): Boolean = keyStore().containsAlias(KEY_ALIAS)

    /** Creates the signing key pair unless the key store already holds it. */
    fun ensureKeyPair() {
        if (hasKeyPair()) return
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, ANDROID_KEY_STORE)
        generator.initialize(
            KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .build(),
        )
        generator.generateKeyPair()
    }

    private fun keyStore(): KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }

    private companion object {
        const val PREFS = "device_identity"
        const val KEY_UUID = "device_uuid"
        const val KEY_ALIAS = "transaction_signing_key"
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
