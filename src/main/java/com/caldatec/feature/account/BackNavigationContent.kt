/*
 * Supplies composable content that places an IconButton running onBack on click, with its inner
 * content taken from AccountDialogComposables.dialogLambda01.
 */
package com.caldatec.feature.account

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

class BackNavigationContent(
    private val onBack: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) {
        // When the changed bits match the skip pattern and the composer is skipping, nothing is
        // emitted and the earlier button stays.
        if ((changed and 11) == 2 && composer.skipping) { composer.skipToGroupEnd() }
        else { IconButton(onClick = onBack, content = AccountDialogComposables.dialogLambda01 as @androidx.compose.runtime.Composable () -> Unit) }
    }
}
