package com.caldatec.feature.dashboard

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * Top app bar with a title and a back navigation icon invoking `onBack`.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun topBarContent2(onBack: () -> Unit): @Composable () -> Unit = {
    TopAppBar(
        title = { Text("Help") },
        navigationIcon = topBarNavigationIcon(onBack)
    )
}
