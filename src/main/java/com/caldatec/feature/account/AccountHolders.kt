package com.caldatec.feature.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

object AccountStateLambdas {
    /** The remove-method dialog's shown flag, initially hidden. */
    @JvmField val removeDialogVisibleInit: () -> Any = { mutableStateOf(false) }
}

/** A post-compiler-form row-scoped slot (button content) over source-form content. */
internal fun postRow(body: @Composable RowScope.() -> Unit): (RowScope, androidx.compose.runtime.Composer, Int) -> Unit =
    { scope, composer, _ -> composed(composer) { scope.body() } }
