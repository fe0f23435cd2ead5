package com.caldatec.core.network

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.layout.u1_2
import crypto.SecurePreferences

/**
 * Preferences for device trust. Uses encrypted preferences when they can be created,
 * falls back to regular SharedPreferences otherwise.
 */
class DeviceTrustPreferences(private val deviceTrustManager: DeviceTrustManager) : () -> SharedPreferences {

    /**
     * Each call builds a new instance. Any exception while building the key or the encrypted store
     * selects the plain MODE_PRIVATE file, which has the same name.
     */
    override fun invoke(): SharedPreferences {
        return try {
            val masterKeyBuilder = u1_2(deviceTrustManager.context)
            masterKeyBuilder.n()
            val masterKey = masterKeyBuilder.c()
            SecurePreferences.create(
                deviceTrustManager.context,
                "caldatec_device_trust",
                masterKey,
            )
        } catch (_: Exception) {
            // Fallback to regular prefs if the encrypted ones can't be created
            deviceTrustManager.context.getSharedPreferences(
                "caldatec_device_trust",
                Context.MODE_PRIVATE,
            )
        }
    }
}
