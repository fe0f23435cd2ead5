package com.caldatec

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** The desktop sign-in top bar's slots (its title and back icon), as TopBarContent and BackButtonContent hand them on. */
object DesktopLoginComposables {
    @Suppress("UNCHECKED_CAST")
    val topBarTitle = DesktopLoginContent.headerContent as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    val backIcon = DesktopLoginContent.backIcon as (Composer, Int) -> Unit
}

/** The update dialog's secondary button labels, as RetryOrDismissContent hands them on ("Retry check", "Later"). */
object AndroidUpdateComposables {
    val retryButtonContent: (RowScope, Composer, Int) -> Unit = slot3(DesktopLoginButtons.retryCheckButton)

    val dismissButtonContent: (RowScope, Composer, Int) -> Unit = slot3(DesktopLoginButtons.laterButton)
}

/** A composable lambda with a receiver, as its three-argument compiled form (an unchecked cast: a checked one tests the source arity). */
@Suppress("UNCHECKED_CAST")
private fun <T> slot3(content: Any): T = content as T
