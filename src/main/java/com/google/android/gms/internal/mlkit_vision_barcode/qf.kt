package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.feature.dashboard.devtools.DevToolsContentLambda
import com.caldatec.feature.dashboard.devtools.DevToolsScaffoldContent
import com.caldatec.feature.dashboard.devtools.DevToolsViewModel
import com.caldatec.feature.dashboard.devtools.LoadDevToolsContinuation

/** The dev tools screen (route "dev_tools", staff only), moved by R8 into this class. */
object qf {
    /** The dev tools screen: UI schemas (list and detail) and the offline status; loads them when shown (viewModel null: its own). */
    @JvmStatic
    fun a(onBack: () -> Unit, viewModel: DevToolsViewModel?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { DevToolsScreen(onBack, viewModel ?: hiltViewModel()) }
}

@Composable
private fun DevToolsScreen(onBack: () -> Unit, viewModel: DevToolsViewModel) {
    LaunchedEffect(viewModel) { LoadDevToolsContinuation(viewModel) }
    Scaffold(topBar = { DevToolsScaffoldContent(onBack).invoke(currentComposer, 0) }) { padding ->
        DevToolsContentLambda(viewModel).invoke(padding, currentComposer, 0)
    }
}
