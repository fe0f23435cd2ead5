package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.data.biometric.BiometricPrefs
import com.caldatec.core.network.DeviceTrustManager
import com.caldatec.core.network.SessionManager
import com.caldatec.core.network.api.AuthApi
import com.caldatec.core.network.api.LoginResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for biometric login.
 *
 * Uses [BiometricPrefs] for stored biometric credentials and
 * [DeviceTrustManager] for device trust management.
 */
class BiometricLoginRepository(
    internal val authApi: AuthApi,
    internal val sessionManager: SessionManager,
    internal val moshi: Moshi,
    val biometricCredentialManager: BiometricPrefs,
    val deviceTrustManager: DeviceTrustManager,
) {

    /**
     * The identifier and password keys are read from BiometricPrefs.preferences. The flag key is
     * read from the device-trust preferences.
     */
    companion object {

        private const val KEY_IDENTIFIER = "bio_identifier"
        private const val KEY_PASSWORD = "bio_password"
        private const val KEY_DEVICE_TRUST_STATE_INITIALIZED = "biometric_trust_state_initialized"

    }

    /**
     * Attempt login using stored biometric credentials.
     * Only proceeds if device trust is valid and device is trusted.
     * On a 401 login failure, clears stored credentials and revokes device trust.
     */
    suspend fun loginWithBiometrics(): ApiResult<LoginResponse> {
        // Ensure we initialize device trust once biometrics are enabled for user.
        ensureDeviceTrustInitialized()

        // Check device trust first
        if (!deviceTrustManager.isTrusted()) {
            // Clear trust if expired
            if (deviceTrustManager.isTrustExpired()) {
                // Trust is revoked only once it has expired. An untrusted device that has not
                // expired gets the same error with nothing revoked.
                deviceTrustManager.revokeTrust()
            }
            // Stored credentials are kept here. Only a rejected login clears them.
            return ApiResult.ErrorResult(
                ApiException(
                    code = 401,
                    message = "This device trust window has expired. Sign in with your password to renew biometric access."
                )
            )
        }

        val credentials = biometricCredentialManager.preferences
        val identifier = credentials.getString(KEY_IDENTIFIER, null)
        // The password is read only when an identifier exists, and both are needed to continue.
        val password = if (identifier != null) {
            credentials.getString(KEY_PASSWORD, null)
        } else {
            null
        }

        if (identifier == null || password == null) {
            // Missing credentials are also reported as 401.
            return ApiResult.ErrorResult(
                ApiException(code = 401, message = "No biometric credentials stored. Please log in with your password.")
            )
        }

        val result = withContext(Dispatchers.IO) {
            // The login request runs on the IO dispatcher.
            LoginRequester(this@BiometricLoginRepository, identifier, password)()
        }
        return when (result) {
            is ApiResult.Success -> {
                // Renew device trust on successful login
                deviceTrustManager.trustDevice()
                result
            }
            is ApiResult.ErrorResult -> {
                // On a 401, clear credentials and revoke trust
                if (result.exception.code == 401) {
                    // Only a 401 clears credentials and trust. Other errors leave both in place,
                    // so biometrics stay usable for a later attempt.
                    biometricCredentialManager.clearCredentials()
                    deviceTrustManager.revokeTrust()
                }
                result
            }
            is ApiResult.Loading -> result
        }
    }

    /**
     * Initialize device trust once when biometrics are enabled.
     */
    private fun ensureDeviceTrustInitialized() {
        // Does nothing unless biometrics are enabled.
        if (!biometricCredentialManager.isBiometricEnabled()) return

        val prefs = deviceTrustManager.trustPrefs
        val initializedForBiometricTrust = prefs.getBoolean(KEY_DEVICE_TRUST_STATE_INITIALIZED, false)

        // Trust the device only while the initialized flag is not yet set.
        if (!initializedForBiometricTrust) {
            // This runs before isTrusted is checked, so while the flag is unset the trust check in
            // loginWithBiometrics sees a freshly trusted device.
            deviceTrustManager.trustDevice()
        }
    }
}
