@file:Suppress("PACKAGE_CONFLICTS_WITH_CLASSIFIER")

package androidx.compose.foundation.layout.ColumnScope

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

/** androidx.compose.foundation.layout ColumnScope weight(1f), as a post-compiler-form caller calls it on the c0_2 name. */
fun a(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.weight(1f) }
