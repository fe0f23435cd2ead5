package com.caldatec.feature.account

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.SemiBold, as this package's callers name it. */
internal val FontWeight.Companion.U: FontWeight get() = FontWeight.SemiBold

/** FontWeight.Bold, as this package's callers name it. */
internal val FontWeight.Companion.V: FontWeight get() = FontWeight.Bold

/** LazyListScope.items(count, key, contentType, itemContent), as this package's list builders call it. */
internal fun androidx.compose.foundation.lazy.j_2.e(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: androidx.compose.runtime.internal.d_2) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, androidx.compose.runtime.currentComposer, 0) }
