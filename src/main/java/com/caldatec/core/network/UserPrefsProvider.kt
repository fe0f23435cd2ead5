package com.caldatec.core.network

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.layout.u1_2
import r3.e_2

class UserPrefsProvider(private val sessionManager: SessionManager) : () -> SharedPreferences {

    override fun invoke(): SharedPreferences {
        // Unlike the session store, there is no wipe and no retry. Any failure falls straight back
        // to the plain "caldatec_user" file.
        return try {
            val keyBuilder = u1_2(sessionManager.context)
            keyBuilder.n()
            val masterKey = keyBuilder.c()
            e_2.a(
                sessionManager.context,
                "caldatec_user_encrypted",
                masterKey
            )
        } catch (_: Exception) {
            sessionManager.context.getSharedPreferences("caldatec_user", Context.MODE_PRIVATE)
        }
    }
}
