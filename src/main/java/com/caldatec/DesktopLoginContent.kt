/*
 * Supplies the desktop-login screen's composable pieces: a two-line header, a back icon and a
 * spinner row shown while approval runs. The public fields wrap private composables, so callers
 * can pass them as slots. footerContent refers to the same lambda instance as approvingContent, so
 * both render identical content.
 */
package com.caldatec

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

object DesktopLoginContent {
    @JvmField val headerContent: @Composable () -> Unit = { HeaderContent() }
    @JvmField val backIcon: @Composable () -> Unit = { BackIconContent() }
    @JvmField val approvingContent: @Composable () -> Unit = { ApprovingContent() }
    /** approvingContent, as ComposeLambdas names it. */
    @JvmField val footerContent: @Composable () -> Unit = approvingContent
}

@Composable
private fun HeaderContent() {
    Column {
        Text("Login desktop", fontWeight = androidx.compose.ui.text.font.v.U)
        // The muted colour and smaller body style set the subtitle apart from the title line.
        Text("Approve a Windows POS sign-in", color = AppColors.mutedText, style = Typography.bodySmall)
    }
}

@Composable
private fun BackIconContent() {
    // The "Back" description is what accessibility services announce for this icon.
    Icon(a0.k_2.d(), contentDescription = "Back")
}

@Composable
private fun ApprovingContent() {
    // Vertical centring lines up the 28 dp spinner with the text, and the 12 dp spacer separates
    // them.
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(modifier = Modifier.width(28.dp).height(28.dp))
        Spacer(modifier = Modifier.width(12.dp))
        Text("Approving desktop login...")
    }
}
