package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs the composable body of a piece that post-compiler-form callers hand their composer to. */
internal fun composed(composer: Composer, body: @Composable () -> Unit) =
    com.google.android.gms.internal.mlkit_vision_barcode.runWith(composer, body)

/** A lazy-list item body in post-compiler form (scope, composer, flags) as the item's content slot. */
@Suppress("UNCHECKED_CAST")
internal fun itemSlot(content: Any): @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit =
    androidx.compose.material3.uncheckedCast(content)

/** A lazy-list items body in post-compiler form (scope, index, composer, flags) as the items' content slot. */
@Suppress("UNCHECKED_CAST")
internal fun indexedItemSlot(content: Any): @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit =
    androidx.compose.material3.uncheckedCast(content)

/** A button body in post-compiler form (row scope, composer, flags) as the button's content slot. */
@Suppress("UNCHECKED_CAST")
internal fun rowSlot(content: Any): @Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
    androidx.compose.material3.uncheckedCast(content)
