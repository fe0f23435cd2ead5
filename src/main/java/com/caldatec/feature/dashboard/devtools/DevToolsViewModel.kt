package com.caldatec.feature.dashboard.devtools

import androidx.lifecycle.ViewModel
import com.caldatec.core.data.repository.OfflineRepository
import com.caldatec.core.data.repository.UiSchemaRepository
import com.caldatec.core.network.SessionManager
import com.caldatec.core.network.api.UiSchemaDetailResponse

class DevToolsViewModel(
    val uiSchemaRepository: UiSchemaRepository,
    val offlineRepository: OfflineRepository,
    val sessionManager: SessionManager,
) : ViewModel() {
    public var schemas: List<Any> = emptyList()

    public var offlineData: Map<Any, Any> = emptyMap()

    /**
     * Set true at the start of loadScreenData and reset to false on both of its return paths.
     */
    public var loading: Boolean = false

    public var errorMessage: String? = null

    /**
     * When non-null, the screen content shows the detail card instead of the schema list.
     */
    public var uiSchemaDetail: UiSchemaDetailResponse? = null
}
