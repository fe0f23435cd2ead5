package com.caldatec.shell

import com.caldatec.auth.waitFor
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start (the README's start command): signed out, MainActivity shows the sign-in screen; its texts are printed and a screenshot saved. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val start = AppStart()

    @Test
    fun signedOutShowsSignIn() {
        val rule = start.rule
        rule.waitFor { rule.onAllNodesWithText("Sign in").fetchSemanticsNodes().isNotEmpty() }
        // The activity's window first, then the update dialog when the server offers a newer release.
        val windows = rule.onAllNodes(isRoot())
        windows.fetchSemanticsNodes().indices.forEach { println(windows[it].printToString(Int.MAX_VALUE)) }
        val view = rule.activity.window.decorView
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        File("target/start-screen.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
