/*
 * Runs a compose-rendered install button and a generated Moshi adapter for the update manifest
 * under Robolectric. The rule chain registers ComponentActivity with the shadow package manager
 * before the compose rule launches it. Each UI test sets InstallButtonContent for one update state
 * and reads the resulting label. The adapter test round-trips a manifest built around the shared
 * artifact and checks that JSON missing most of its values is refused.
 */
package com.caldatec

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.caldatec.core.network.api.AndroidUpdateManifestResponse
import com.caldatec.core.network.api.AndroidUpdateManifestResponseJsonAdapter
import com.caldatec.core.network.api.ReleaseArtifactDto
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** First-commit classes in post-compiler form and a generated JSON adapter, run through the shared joins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedJoinsTest {
    /**
     * Kept in a field so the chain can wrap it; the chain, not this field, is the registered rule.
     */
    private val rule = createComposeRule()

    /** createComposeRule hosts ComponentActivity, which the app's manifest does not declare. */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // Runs before the compose rule does. Without this activity entry the compose rule could
        // not start its host activity.
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(rule)

    /**
     * One release artifact shared by all three tests and passed positionally to the DTO
     * constructor. It only has to survive the adapter's round trip and be the value the button
     * hands back.
     */
    private val artifact = ReleaseArtifactDto(
        7, "android", "stable", "1.0.9", "caldatec-1.0.9.apk", 1024L, "https://localhost/a.apk", "00", null, null,
        emptyList(), true, false, null,
    )

    @Test
    fun installButtonLabelsByStateAndInstallsItsArtifact() {
        val installed = mutableListOf<ReleaseArtifactDto>()
        rule.setContent {
            // InstallButtonContent yields a composable function value, which is invoked here with
            // the current composer. The install callback records each artifact it is given.
            InstallButtonContent(AndroidUpdateState(latest = artifact, isUpdateAvailable = true), { installed += it }, artifact)
                .invoke(currentComposer, 0)
        }
        // With an update available and nothing installing, the button reads Update now. One click
        // must pass exactly the artifact given to InstallButtonContent, once.
        rule.onNodeWithText("Update now").performClick()
        assertEquals(listOf(artifact), installed)
    }

    @Test
    fun installButtonIsDisabledWhileInstalling() {
        rule.setContent {
            // With isInstalling set, the label becomes Installing... and the button is disabled.
            InstallButtonContent(AndroidUpdateState(latest = artifact, isInstalling = true), {}, artifact).invoke(currentComposer, 0)
        }
        rule.onNodeWithText("Installing...").assertIsNotEnabled()
    }

    @Test
    fun manifestAdapterRoundTripsAndRejectsAMissingField() {
        val adapter = AndroidUpdateManifestResponseJsonAdapter(Moshi.Builder().build())
        val manifest = AndroidUpdateManifestResponse(true, "android", "stable", "1.0.8", artifact)
        // Writing the manifest and reading it back must give a manifest that is equal by equals,
        // nested artifact included.
        assertEquals(manifest, adapter.fromJson(adapter.toJson(manifest)))
        // The JSON holds platform and channel but none of the other constructor values, so reading
        // it throws JsonDataException rather than building a partial manifest.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"platform":"android","channel":"stable"}""") }
    }
}
