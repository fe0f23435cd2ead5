/*
 * Keeps the four arguments of SearchField and calls it again with exactly those values when
 * invoked with a non-null Composer. The Int argument is unused.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes [SearchField] with the captured arguments.
 */
class SearchFieldComposable(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val placeholder: String,
    private val modifier: Modifier,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) = composed(p1!!) {
        SearchField(value, onValueChange, placeholder, modifier)
    }
}
