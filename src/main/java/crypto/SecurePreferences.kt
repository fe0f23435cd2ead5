package crypto

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.MasterKey

/** androidx.security.crypto.EncryptedSharedPreferences; create hands on to r3.e_2.a (AES256_SIV keys, AES256_GCM values). */
object SecurePreferences {
    @JvmStatic
    fun create(context: Context, fileName: String, masterKey: MasterKey): SharedPreferences = r3.e_2.a(context, fileName, masterKey)
}
