/*
 * Groups five required strings for one desktop login request. None of them has a default.
 */
package com.caldatec

data class DesktopLoginRequest(
    val codeChallenge: String,
    val codeChallengeMethod: String,
    val state: String,
    val redirectUri: String,
    val deviceLabel: String,
)
