package com.caldatec.auth

import android.app.Application
import android.hardware.biometrics.BiometricManager
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.FragmentActivity
import com.caldatec.stub.Seed
import com.google.android.gms.internal.mlkit_vision_barcode.se
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Biometric sign-in: enrolment offered after a password sign-in, then the device's prompt (Robolectric's
 * biometric shadows) signs in with the stored credentials; once the server refuses them, biometrics turn off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BiometricSignInTest {
    private val backend = AuthBackend()
    private val rule = createAndroidComposeRule<FragmentActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    @Test
    fun enrolThenBiometricSignInThenOff() {
        Shadow.extract<ShadowBiometricManager>(rule.activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        var signedIn = 0
        var screen by mutableIntStateOf(0)
        rule.setContent {
            key(screen) {
                val vm = remember { backend.loginViewModel() }
                se.a(null, null, {}, { signedIn++ }, { _, _ -> }, {}, {}, {}, vm, currentComposer, 0, 1)
            }
        }
        rule.onNode(hasSetTextAction() and hasText("Email or phone number")).performScrollTo().performTextInput(Seed.OWNER_EMAIL)
        rule.onNode(hasSetTextAction() and hasText("Enter your password")).performScrollTo().performTextInput(Seed.OWNER_PASSWORD)
        rule.onNodeWithText("Sign in").performScrollTo().performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Enable").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Enable").performClick()
        assertTrue(signedIn == 1 && backend.authRepository.biometricCredentialManager.isBiometricEnabled())

        screen = 1 // the login screen again: it prompts for the enrolled fingerprint by itself
        rule.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        rule.waitFor { signedIn == 2 }

        backend.server.store().userByIdentifier(Seed.OWNER_EMAIL).setPassword("Changed#2025")
        screen = 2
        rule.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Invalid email/phone or password.").fetchSemanticsNodes().isNotEmpty() }
        assertFalse(backend.authRepository.biometricCredentialManager.isBiometricEnabled())
    }
}
