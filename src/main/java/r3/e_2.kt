/*
 * Opens a SharedPreferences file whose keys and values are encrypted under the given MasterKey, by
 * calling EncryptedSharedPreferences.create with fixed schemes.
 */
package r3

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/** androidx.security.crypto.EncryptedSharedPreferences; a is create with the AES256_SIV key and AES256_GCM value schemes. */
object e_2 {
    /**
     * JvmStatic lets Java callers write e_2.a(...) without going through the object's INSTANCE.
     */
    @JvmStatic
    fun a(context: Context, fileName: String, masterKey: MasterKey): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            fileName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
}
