/*
 * Runs the submitted search, passing whether the bootstrap context has a merchant id.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.State
import com.caldatec.core.network.api.BootstrapResponse

class SearchQuerySubmitHandler(
    private val searchViewModel: GlobalSearchViewModel,
    private val effectiveBootstrap: State<BootstrapResponse?>,
) : (String) -> Unit {
    override fun invoke(query: String) {
        // A null bootstrap or context yields null, so the search gets false.
        val merchantId = effectiveBootstrap.value?.context?.merchantId
        searchViewModel.search(query, merchantId != null)
    }
}
