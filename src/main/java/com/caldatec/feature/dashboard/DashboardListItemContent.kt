/*
 * Item-content lambda for a lazy list of support actions, looked up by index.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.xe

internal class DashboardListItemContent(
    private val items: List<SupportAction>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Only the index is used to render; scope and changed are taken to match the item lambda's
     * shape.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composed(composer) { Content(index) }

    @Composable
    fun Content(index: Int) {
        // An index outside items throws IndexOutOfBoundsException, so the list's item count must
        // match items.size.
        val action = items[index]
        xe.d(action)
    }
}
