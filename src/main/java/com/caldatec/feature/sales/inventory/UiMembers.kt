package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.d_2
import androidx.compose.ui.text.font.FontWeight

/** FontWeight.SemiBold, as this package's callers name it. */
internal val FontWeight.Companion.U: FontWeight get() = FontWeight.SemiBold

/**
 * LazyListScope.items(count, key, contentType, itemContent) as post-compiler-form code calls it: the key and content
 * type as untyped lambdas, the item content as a d_2 composable lambda of (LazyItemScope, index).
 */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: d_2) =
    items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index -> itemContent.invoke(this, index, currentComposer, 0) }
