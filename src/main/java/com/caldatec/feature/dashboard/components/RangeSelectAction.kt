/*
 * Binds a range to the selection callback, giving a no-argument click handler.
 */
package com.caldatec.feature.dashboard.components

import com.caldatec.feature.dashboard.DateRange

internal fun RangeSelectAction(onRangeSelected: (DateRange) -> Unit, range: DateRange): () -> Unit = { onRangeSelected(range) }
