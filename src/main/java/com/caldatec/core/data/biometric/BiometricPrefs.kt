/*
 * Keeps biometric sign-in settings and credentials in one preferences store that is built lazily
 * on first use. If building the store throws, the file of the same name is cleared and building is
 * retried once. If that also throws, a separate plain file is used with biometrics switched off.
 * Both isBiometricEnabled and clearCredentials read and write through whichever store was built.
 */
package com.caldatec.core.data.biometric

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.layout.u1_2
import r3.e_2

class BiometricPrefs(private val context: Context) {
    // Encrypted store; on failure it is wiped and retried once, then a plain store with biometrics disabled is used
    internal val preferences: SharedPreferences by lazy {
        try {
            val masterKey =
                u1_2(context)
                    .apply { n() }
                    .c()
            e_2.a(
                context,
                "caldatec_biometric_prefs",
                masterKey,
            )
        } catch (e: Exception) {
            // The plain file under the same name is cleared first, so the retry starts from an
            // empty file.
            context.getSharedPreferences("caldatec_biometric_prefs", Context.MODE_PRIVATE).edit().clear().apply()
            try {
                val masterKey =
                    u1_2(context)
                        .apply { n() }
                        .c()
                e_2.a(
                    context,
                    "caldatec_biometric_prefs",
                    masterKey,
                )
            } catch (retryException: Exception) {
                // A different file name keeps this fallback apart from the file just cleared.
                context.getSharedPreferences("caldatec_biometric_prefs_disabled", Context.MODE_PRIVATE)
                    .also { it.edit().putBoolean("bio_enabled", false).apply() }
            }
        }
    }

    fun isBiometricEnabled(): Boolean = preferences.getBoolean("bio_enabled", false)

    /**
     * Removes the identifier and password and sets the flag to false in one edit, which apply
     * writes asynchronously.
     */
    fun clearCredentials() {
        preferences.edit()
            .remove("bio_identifier")
            .remove("bio_password")
            .putBoolean("bio_enabled", false)
            .apply()
    }
}
