package com.caldatec.core.data.biometric

/** The biometric sign-in store, as the security view model names it. */
typealias BiometricCredentialManager = BiometricPrefs
