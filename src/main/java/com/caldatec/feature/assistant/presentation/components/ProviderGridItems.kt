/*
 * Fills a lazy grid with one item per ProviderInfo. invoke builds a content-type lambda and an
 * item-content lambda over the same providers list. The item-content lambda also holds the
 * selected-provider state and the update and validate callbacks. invoke then hands the provider
 * count and both lambdas to scope.c.a.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import assistant.ProviderInfo

class ProviderGridItems(
    private val providers: List<ProviderInfo>,
    private val selectedProviderId: MutableState<String>,
    private val onUpdateProvider: (String) -> Unit,
    private val onValidateProvider: (String) -> Unit,
) : Lambda<Unit>(1), (androidx.compose.foundation.lazy.grid.l_2) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.grid.l_2) {
        val size = providers.size
        val contentType = ItemContentTypeLambda(providers)
        val itemContent = ProviderGridItemContent(providers, selectedProviderId, onUpdateProvider, onValidateProvider)
        // The item content is wrapped by d_2 with a fixed key and true before it is passed on.
        val content = androidx.compose.runtime.internal.d_2(699646206, itemContent, true)
        scope.c.a(
            size,
            androidx.compose.foundation.lazy.grid.j_2(
                androidx.compose.foundation.lazy.grid.k_2.P,
                contentType,
                content
            )
        )
    }
}
