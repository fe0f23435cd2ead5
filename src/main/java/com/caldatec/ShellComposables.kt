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
    @Suppress("UNCHECKED_CAST")
    val retryButtonContent = DesktopLoginButtons.retryCheckButton as (RowScope, Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    val dismissButtonContent = DesktopLoginButtons.laterButton as (RowScope, Composer, Int) -> Unit
}
