package security

import com.caldatec.core.common.ApiResult
import com.caldatec.core.data.repository.BootstrapRepository
import com.caldatec.core.data.repository.loadBootstrap
import com.caldatec.core.network.api.BootstrapResponse

/**
 * One of the small use cases R8 merged into one class: it wraps the repository it is built with
 * (FeatureComponent.newPresenterFactory() builds it over the bootstrap repository; the register
 * screen builds one over the auth repository). The other parts add their calls as extensions.
 */
class SecurityGate(val repository: Any) {
    /** The bootstrap (all sections): the cached one when current, else from the server; forceRefresh always asks the server. */
    suspend fun refresh(forceRefresh: Boolean = false): ApiResult<BootstrapResponse> =
        (repository as BootstrapRepository).loadBootstrap(null, forceRefresh)
}
