/*
 * Supplies the body of an animated-visibility block that hands a remembered dismiss action and a
 * notifications dialog content built from the shared flag, navigation callback, dashboard state
 * and view model to cb_2.a.
 */
package com.caldatec.feature.dashboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.window.c0_2
import com.google.android.gms.internal.mlkit_vision_barcode.cb_2

class NotificationsAnimatedContent(
    private val showNotifications: MutableState<Boolean>,
    private val onNavigateToNotifications: () -> Unit,
    private val state: androidx.compose.runtime.State<com.caldatec.feature.dashboard.DashboardUiState>,
    private val viewModel: com.caldatec.feature.dashboard.DashboardViewModel
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Keyed on the flag object, so the same dismiss action is reused across recompositions
        // until a different state object is passed in.
        val onDismiss = remember(showNotifications) { DismissNotificationsAction(showNotifications) }
        // Unlike onDismiss, the NotificationsDialogContent is constructed anew on every
        // recomposition.
        cb_2.a(
            onDismiss,
            c0_2(23),
            NotificationsDialogContent(showNotifications, onNavigateToNotifications, state, viewModel)
        )
    }
}
