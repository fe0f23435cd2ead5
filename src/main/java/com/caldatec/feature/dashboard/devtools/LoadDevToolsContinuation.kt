package com.caldatec.feature.dashboard.devtools

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Starts loading the dev tools screen data in the view model's scope.
public suspend fun LoadDevToolsContinuation(viewModel: DevToolsViewModel) {
    // launch returns at once without waiting for the load, which runs in viewModelScope and is
    // cancelled along with it.
    viewModel.viewModelScope.launch {
        LoadScreenDataContinuation(viewModel)
    }
}
