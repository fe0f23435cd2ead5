package com.caldatec.shell

import com.caldatec.account.openFromProfileMenu
import com.caldatec.account.tap
import com.caldatec.account.waitForText
import com.caldatec.auth.waitFor
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import java.time.Duration
import okhttp3.OkHttpClient

/** The update: checked at start, every four hours and on demand, the dialog (mandatory without "Later"), the download's sha256 check, "Later", the installer hand-off from the dialog and from the profile's card. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class UpdateTest {
    @get:Rule
    val start = AppStart(signedIn = true)

    private fun shown(text: String) = start.rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun checkDialogDownloadInstall() {
        val rule = start.rule
        val vm = rule.activity.getUpdateViewModel()
        val release = start.server.store().releases.all().single()
        // Two checks run at start (the view model's first and the four-hourly loop's); both are answered before the release changes.
        val http = start.app.graph.okHttpClientProvider.get() as OkHttpClient
        rule.waitFor { shown("Download and install") && http.dispatcher.runningCallsCount() + http.dispatcher.queuedCallsCount() == 0 }
        rule.waitForIdle()
        assertEquals(true, shown("Later"))

        release.isMandatory = true
        rule.runOnUiThread { vm.checkForAndroidUpdate() }
        rule.waitFor { shown("Update required") }
        assertEquals(false, shown("Later"))
        release.isMandatory = false
        rule.onNodeWithText("Retry check").performClick()
        rule.waitFor { shown("Later") }

        // Served bytes that do not match the manifest's sha256 fail the download.
        val bytes = release.data()
        release.setData("not the release".toByteArray())
        shadowOf(rule.activity.packageManager).setCanRequestPackageInstalls(true)
        rule.onNodeWithText("Download and install").performClick()
        rule.waitFor { shown("Update checksum verification failed.") }
        release.setData(bytes)

        rule.onNodeWithText("Later").performClick()
        rule.waitForIdle()
        assertEquals(false, shown("Download and install"))

        // The four-hourly check finds the dismissed version now mandatory: the dialog is back.
        release.isMandatory = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(4))
        rule.waitFor { shown("Update required") }

        // The dialog's install button: download, then the installer gets the file through the FileProvider.
        rule.onNodeWithText("Update now").performClick()
        rule.waitFor { shadowOf(rule.activity).peekNextStartedActivity() != null }
        val install = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("content://com.caldatec.fileprovider", install.data.toString().substringBeforeLast('/').substringBeforeLast('/'))
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun profileCardDownloadInstall() {
        val rule = start.rule
        val release = start.server.store().releases.all().single()
        shadowOf(rule.activity.packageManager).setCanRequestPackageInstalls(true)
        start.openFromProfileMenu("Profile Settings")
        rule.waitForText("Download & Install")
        rule.onNode(hasText("Download & Install")).performScrollTo().tap()
        rule.waitFor { shadowOf(rule.activity).peekNextStartedActivity() != null }
        val install = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals(release.fileName, install.data?.lastPathSegment)
        assertEquals("application/vnd.android.package-archive", install.type)
    }
}
