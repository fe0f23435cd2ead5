package com.caldatec.core.data.repository

/**
 * Approves a desktop sign-in from this phone's session, in the merchant and store the session
 * holds (the approval call of the desktop sign-in screen).
 */
suspend fun BiometricLoginRepository.authorizeDesktopLogin(
    codeChallenge: String,
    codeChallengeMethod: String,
    state: String,
    redirectUri: String,
    deviceLabel: String?,
) = DesktopLoginApprovalRepository(authApi, moshi).executeRequest(
    codeChallenge,
    codeChallengeMethod,
    state,
    redirectUri,
    deviceLabel,
    sessionManager.getSessionPrefs().getInt("merchant_id", -1).takeIf { it > 0 },
    sessionManager.getStoreId(),
)
