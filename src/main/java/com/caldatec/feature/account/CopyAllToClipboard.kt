/*
 * Click action that copies every backup code from the view model to the clipboard as one string,
 * one code per line. An empty list copies an empty string.
 */
package com.caldatec.feature.account

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Lambda

class CopyAllToClipboard(
    private val clipboardManager: ClipboardManager,
    private val viewModel: AccountSecurityViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        clipboardManager.setText(AnnotatedString((viewModel.backupCodes.value as List<String>).joinToString("\n")))
    }
}
