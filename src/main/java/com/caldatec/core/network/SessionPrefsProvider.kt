/*
 * Supplies the session SharedPreferences for SessionManager. It first tries to build the
 * "caldatec_session_state_encrypted" store with a key from u1_2. If that throws, it clears the
 * plain "caldatec_session_state" file when that file holds an auth_token, then tries the encrypted
 * store once more. If the retry also throws, it falls back to the plain file.
 */
package com.caldatec.core.network

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.layout.u1_2
import r3.e_2

class SessionPrefsProvider(private val sessionManager: SessionManager) : () -> SharedPreferences {

    override fun invoke(): SharedPreferences {
        return try {
            val keyBuilder = u1_2(sessionManager.context)
            keyBuilder.n()
            val masterKey = keyBuilder.c()
            e_2.a(
                sessionManager.context,
                "caldatec_session_state_encrypted",
                masterKey
            )
        } catch (_: Exception) {
            // Wipe any token left in the plain preferences before retrying the encrypted store
            val legacyPrefs = sessionManager.context.getSharedPreferences("caldatec_session_state", Context.MODE_PRIVATE)
            val hasLegacySessionData = legacyPrefs.contains("auth_token")
            // The plain file is cleared only when it has an auth_token. Otherwise its keys are
            // left as they are.
            if (hasLegacySessionData) {
                legacyPrefs.edit().clear().apply()
            }
            try {
                val keyBuilder = u1_2(sessionManager.context)
                keyBuilder.n()
                val masterKey = keyBuilder.c()
                e_2.a(
                    sessionManager.context,
                    "caldatec_session_state_encrypted",
                    masterKey
                )
            } catch (_: Exception) {
                // When both attempts fail, the plain file is returned, and any earlier auth_token
                // in it has already been cleared.
                sessionManager.context.getSharedPreferences("caldatec_session_state", Context.MODE_PRIVATE)
            }
        }
    }
}
