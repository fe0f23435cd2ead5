/*
 * Owns the login session, made of three parts. The first is a cookie jar restored from its
 * persisted entries at construction. The second is a session store holding the token, its type and
 * timestamp, and the merchant and store ids. The third is a user store holding the name and email.
 * getValidAuthToken limits token age by the trust window in DeviceTrustManager, and clearSession
 * wipes cookies, both stores and the trust window together. hasSessionCookie accepts either a
 * valid token or a non-blank sessionid cookie for the API URL. Writers are synchronized on this
 * instance.
 */
package com.caldatec.core.network

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SerializableCookie
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.android.gms.internal.mlkit_vision_common.z8_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import okhttp3.Cookie
import okhttp3.u_2

class SessionManager(
    val context: Context,
    private val deviceTrustManager: DeviceTrustManager
) {
    val cookieJar: PersistentCookieJar = run {
        val cache = SetCookieCache()
        val persistor = SharedPrefsCookiePersistor(context)
        val jar = PersistentCookieJar()
        jar.c = cache
        jar.P = persistor
        // Restore persisted cookies, stored as hex-encoded serialized objects
        val cookiePrefs = persistor.a
        val storedCookies = ArrayList<Cookie>(cookiePrefs.all.size)
        for ((_, entryValue) in cookiePrefs.all) {
            val encoded = entryValue as String
            // Each pair of hex characters becomes one byte. For example, "0a1f" has length 4 and
            // gives 2 bytes: (0 shl 4) + 10 = 10 and (1 shl 4) + 15 = 31.
            val length = encoded.length
            val bytes = ByteArray(length / 2)
            var i = 0
            while (i < length) {
                val high = Character.digit(encoded[i], 16) shl 4
                bytes[i / 2] = (Character.digit(encoded[i + 1], 16) + high).toByte()
                i += 2
            }
            var cookie: Cookie? = null
            var objectStream: ObjectInputStream? = null
            try {
                objectStream = ObjectInputStream(ByteArrayInputStream(bytes))
                cookie = (objectStream.readObject() as SerializableCookie).c
            } catch (e: IOException) {
                Log.d("SerializableCookie", "IOException in decodeCookie", e)
            } catch (e: ClassNotFoundException) {
                Log.d("SerializableCookie", "ClassNotFoundException in decodeCookie", e)
            } finally {
                if (objectStream != null) {
                    try {
                        objectStream.close()
                    } catch (e: IOException) {
                        Log.d("SerializableCookie", "Stream not closed in decodeCookie", e)
                    }
                }
            }
            if (cookie != null) {
                storedCookies.add(cookie)
            }
        }
        cache.f(storedCookies)
        jar
    }

    @get:JvmName("sessionPrefsValue")
    private val sessionPrefs: SharedPreferences by z8_2.b(SessionPrefsProvider(this))
    @get:JvmName("userPrefsValue")
    private val userPrefs: SharedPreferences by z8_2.b(UserPrefsProvider(this))

    fun getSessionPrefs(): SharedPreferences = sessionPrefs

    fun getUserPrefs(): SharedPreferences = userPrefs

    fun getValidAuthToken(): String? {
        // Checked before the token age test: a lapsed trust window ends the session whatever the
        // token's age.
        if (DeviceTrustManager.isTrustExpired(deviceTrustManager)) {
            clearSession()
            return null
        }
        val prefs = sessionPrefs
        val timestamp = prefs.getLong("auth_token_timestamp", 0L)
        // A timestamp of 0 means no token was saved since the last clear, so the age check is
        // skipped.
        if (timestamp > 0) {
            // If trusted with the window days stored as 7, the limit is 168 hours. Otherwise it is
            // 72 hours.
            val maxAgeHours = if (DeviceTrustManager.isTrusted(deviceTrustManager)) {
                deviceTrustManager.getTrustPrefs().getInt("biometric_trust_window_days", 7) * 24
            } else {
                72
            }
            // Integer division rounds down, so 72 h 59 min counts as 72, which is not more than
            // 72. The token therefore stays valid until it reaches 73 whole hours.
            val ageHours = (System.currentTimeMillis() - timestamp) / 3600000L
            if (ageHours > maxAgeHours) {
                clearSession()
                return null
            }
        }
        return prefs.getString("auth_token", null)
    }

    @Synchronized
    fun saveAuthToken(token: String?, tokenType: String?) {
        // A null or blank token clears the whole session instead of storing an empty token.
        if (token.isNullOrBlank()) {
            clearSession()
            return
        }
        sessionPrefs.edit()
            .putString("auth_token", token)
            .putString("auth_token_type", tokenType ?: "Token")
            .putLong("auth_token_timestamp", System.currentTimeMillis())
            .apply()
    }

    @Synchronized
    fun saveUser(userName: String?, userEmail: String?) {
        userPrefs.edit()
            .putString("user_name", userName ?: "")
            .putString("user_email", userEmail ?: "")
            .apply()
    }

    /** saveUser, as the password sign-in names it. */
    fun saveUserProfile(displayName: String?, email: String?) = saveUser(displayName, email)

    @Synchronized
    fun saveStoreIds(merchantId: Int?, storeId: Int?) {
        // Unlike the other writers this uses commit, so the ids are on disk when the call returns.
        // A null id is stored as -1.
        sessionPrefs.edit()
            .putInt("merchant_id", merchantId ?: -1)
            .putInt("store_id", storeId ?: -1)
            .commit()
    }

    fun getStoreId(): Int? {
        val value = sessionPrefs.getInt("store_id", -1)
        // Any stored value of 0 or below, including the -1 default, reads as no store.
        return value.takeIf { it > 0 }
    }

    @Synchronized
    fun clearSession() {
        // Clears the in-memory cookie cache and the persisted cookie entries while holding the
        // jar's lock. The cookie entries are removed with commit, while the two stores below are
        // cleared with apply.
        synchronized(cookieJar) {
            cookieJar.c.c.clear()
            cookieJar.P.a.edit().clear().commit()
        }
        sessionPrefs.edit().clear().apply()
        userPrefs.edit().clear().apply()
        // Removing the trust end time makes isTrustExpired false afterwards, so later token checks
        // do not clear the session again.
        deviceTrustManager.revokeTrust()
    }

    fun hasSessionCookie(): Boolean {
        if (DeviceTrustManager.isTrustExpired(deviceTrustManager)) {
            clearSession()
            return false
        }
        // This call can itself clear the session when the token is too old.
        val token = getValidAuthToken()
        if (!token.isNullOrBlank()) return true

        val apiHttpUrl: u_2 = try {
            val urlBuilder = androidx.compose.foundation.lazy.n_2(2)
            urlBuilder.g(null, BackendAddress.apiV1)
            urlBuilder.a()
        } catch (_: IllegalArgumentException) {
            null
        } ?: return false

        val cookies = cookieJar.a(apiHttpUrl)
        if (cookies.isEmpty()) return false

        // Only a cookie whose a is "sessionid" and whose b is not blank counts.
        return cookies.any { cookie ->
            cookie.a == "sessionid" && cookie.b.isNotBlank()
        }
    }
}
