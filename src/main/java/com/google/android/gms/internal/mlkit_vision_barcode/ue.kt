package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.feature.dashboard.AppModule
import com.caldatec.feature.dashboard.AppModulesContent
import com.caldatec.feature.dashboard.DashboardContentLambda
import com.caldatec.feature.dashboard.DashboardModulesContent
import com.caldatec.feature.dashboard.DashboardViewModel
import com.caldatec.feature.dashboard.appModulesOf

/** The apps screen (route "apps") and its row, moved by R8 into this class. */
object ue {
    /** The apps screen: the business's modules by section; a tap hands the module's code on (viewModel null: the screen's own). */
    @JvmStatic
    fun a(onBack: () -> Unit, onAppClick: (String) -> Unit, viewModel: DashboardViewModel?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { AppsScreen(onBack, onAppClick, viewModel ?: hiltViewModel()) }

    /** The apps screen, as source-form callers call it. */
    @JvmStatic
    @JvmName("aSource")
    @Composable
    fun a(onBack: () -> Unit, onAppClick: (String) -> Unit, viewModel: DashboardViewModel) =
        a(onBack, onAppClick, viewModel, currentComposer, 0, 0)

    /** One app row: tile, name and code; a tap runs onClick. */
    @JvmStatic
    fun b(app: AppModule, onClick: () -> Unit, composer: Composer, changed: Int) = runWith(composer) {
        Box(Modifier.clickable(onClick = onClick)) { DashboardContentLambda(app) }
    }

    /** One app row, as source-form callers call it. */
    @JvmStatic
    @JvmName("bSource")
    @Composable
    fun b(app: AppModule, onClick: () -> Unit) = b(app, onClick, currentComposer, 0)
}

@Composable
private fun AppsScreen(onBack: () -> Unit, onAppClick: (String) -> Unit, viewModel: DashboardViewModel) {
    val state by viewModel.uiState.collectAsState()
    val appModules = remember(state.bootstrapResponse) { appModulesOf(state.bootstrapResponse) }
    Scaffold(topBar = { DashboardModulesContent(appModules, onBack).invoke(currentComposer, 0) }) { padding ->
        AppModulesContent(appModules) { app -> onAppClick(app.code) }.invoke(padding, currentComposer, 0)
    }
}
