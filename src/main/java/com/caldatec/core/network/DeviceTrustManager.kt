/*
 * Keeps a biometric trust window as an end timestamp plus a day count and answers whether that
 * window is open, has lapsed, or how many days it has left. trustDevice writes the end time and
 * the day count, and revokeTrust removes both. The companion methods read only the end time and
 * compare it with the current clock. SessionManager reads the same keys, and it calls revokeTrust
 * whenever it clears a session.
 */
package com.caldatec.core.network

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.internal.mlkit_vision_common.z8_2

class DeviceTrustManager(val context: Context) {

    internal val trustPrefs: SharedPreferences by z8_2.b(DeviceTrustPreferences(this))

    fun getTrustPrefs(): SharedPreferences = trustPrefs

    /** isTrusted / isTrustExpired as instance calls (the biometric login calls them so). */
    fun isTrusted(): Boolean = isTrusted(this)

    fun isTrustExpired(): Boolean = isTrustExpired(this)

    fun trustDevice() {
        // coerceIn leaves 7 unchanged, so the window is always 7 days, which adds 7 × 86,400,000 =
        // 604,800,000 ms to now.
        val days = 7.coerceIn(1, 30)
        val until = System.currentTimeMillis() + days.toLong() * 24 * 60 * 60 * 1000L
        trustPrefs.edit().putLong("biometric_trusted_until", until).putInt("biometric_trust_window_days", days).putBoolean("biometric_trust_state_initialized", true).apply()
    }

    fun revokeTrust() {
        // The initialized flag stays true after a revoke. The end time then reads as 0, so
        // isTrusted and isTrustExpired both return false.
        trustPrefs.edit().remove("biometric_trusted_until").remove("biometric_trust_window_days").putBoolean("biometric_trust_state_initialized", true).apply()
    }

    companion object {
        fun isTrusted(deviceTrustManager: DeviceTrustManager): Boolean {
            val prefs = deviceTrustManager.getTrustPrefs()
            val trustedUntil = prefs.getLong("biometric_trusted_until", 0L)
            return trustedUntil > System.currentTimeMillis()
        }

        fun isTrustExpired(deviceTrustManager: DeviceTrustManager): Boolean {
            val prefs = deviceTrustManager.getTrustPrefs()
            val trustedUntil = prefs.getLong("biometric_trusted_until", 0L)
            // An end time of 0 means the window is absent, not expired. Only a stored end time
            // that is now in the past counts as lapsed.
            return trustedUntil > 0L && trustedUntil <= System.currentTimeMillis()
        }

        fun remainingTrustDays(deviceTrustManager: DeviceTrustManager): Int {
            val now = System.currentTimeMillis()
            val prefs = deviceTrustManager.getTrustPrefs()
            val trustedUntil = prefs.getLong("biometric_trusted_until", 0L)
            // Rounds part days up, so 1.5 days left gives 2 and 1 ms left gives 1. A past or
            // absent end time gives 0.
            return if (trustedUntil > now) Math.ceil((trustedUntil - now) / (24.0 * 60 * 60 * 1000)).toInt() else 0
        }
    }
}
