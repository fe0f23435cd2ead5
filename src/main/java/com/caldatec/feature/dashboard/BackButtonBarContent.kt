package com.caldatec.feature.dashboard

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * Top app bar for a sub-page, with a back navigation icon that calls [onBack].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BackButtonBarContent(
    onBack: () -> Unit,
) {
    // The title is a shared lambda; only the navigation icon captures onBack.
    TopAppBar(
        title = BackBarLambdas.title,
        navigationIcon = { BackNavigationIcon(onBack) },
    )
}
