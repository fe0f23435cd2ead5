/*
 * Fills the lazy-list scope for the SnapCheck form in a fixed order: store selector, an optional
 * loading row, notes field, items header and image items. Each section except the loading row is
 * wrapped by d_2 under its own integer key and then added through j_2.d. The order of these calls
 * is the order of the rows.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class LazyListBuilder(
    private val viewModel: SnapCheckFormViewModel,
    private val previewImage: MutableState<Pair<String, String>?>
) : Lambda<Unit>(1), (androidx.compose.foundation.lazy.j_2) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.j_2) {
        val storeSelector = StoreSelectorItem(viewModel)
        androidx.compose.foundation.lazy.j_2.d(
            scope, null,
            androidx.compose.runtime.internal.d_2(-1246336430, storeSelector, true), 3
        )

        // The loading row is added only when isBusy is true at the time this builder runs. It
        // always sits between the store selector and the notes field.
        if (viewModel.isBusy.value) {
            androidx.compose.foundation.lazy.j_2.d(scope, null, SnapCheckComposables.loadingItem, 3)
        }

        val notesField = NotesFieldItem(viewModel)
        androidx.compose.foundation.lazy.j_2.d(
            scope, null,
            androidx.compose.runtime.internal.d_2(-1479257477, notesField, true), 3
        )

        val itemsHeader = ItemsHeaderLambda(viewModel)
        androidx.compose.foundation.lazy.j_2.d(
            scope, null,
            androidx.compose.runtime.internal.d_2(942496282, itemsHeader, true), 3
        )

        // ImageItemContent receives the same previewImage state that ListPaddingContent passed in.
        // Preview taps on image items therefore write into that shared MutableState.
        val imageItems = ImageItemContent(viewModel, previewImage)
        androidx.compose.foundation.lazy.j_2.d(
            scope, null,
            androidx.compose.runtime.internal.d_2(-930717255, imageItems, true), 3
        )
    }
}
