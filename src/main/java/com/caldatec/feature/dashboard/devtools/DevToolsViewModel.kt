/*
 * Holds the dev tools screen state in Compose mutable state, so composables that read these
 * properties recompose when the suspend extensions loadScreenData and fetchUiSchemaDetail assign
 * them. The repositories and session manager are public so that those extensions can reach them.
 */
package com.caldatec.feature.dashboard.devtools

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.caldatec.feature.dashboard.devtools.fetchUiSchemaDetail as loadUiSchemaDetail
import com.caldatec.core.data.repository.OfflineRepository
import com.caldatec.core.data.repository.UiSchemaRepository
import com.caldatec.core.network.SessionManager
import com.caldatec.core.network.api.UiSchemaDetailResponse

class DevToolsViewModel(
    val uiSchemaRepository: UiSchemaRepository,
    val offlineRepository: OfflineRepository,
    val sessionManager: SessionManager,
) : ViewModel() {
    public var schemas: List<Any> by mutableStateOf(emptyList())

    public var offlineData: Map<String, Any> by mutableStateOf(emptyMap())

    public var loading: Boolean by mutableStateOf(false)

    public var errorMessage: String? by mutableStateOf(null)

    public var uiSchemaDetail: UiSchemaDetailResponse? by mutableStateOf(null)

    /** Opens a schema's detail (a tap on its card). */
    fun fetchUiSchemaDetail(code: String) {
        // The aliased import is needed here. Inside the class, the member fetchUiSchemaDetail
        // shadows the extension of the same name, so a plain call would launch itself again
        // instead of loading.
        viewModelScope.launch { loadUiSchemaDetail(code) }
    }
}
