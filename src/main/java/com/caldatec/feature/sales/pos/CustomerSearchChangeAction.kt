/*
 * Text-change callback that writes each new string straight into the customerSearch state, so
 * readers of that state see the latest input.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class CustomerSearchChangeAction(
    private val customerSearch: MutableState<String>,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        customerSearch.value = it
    }
}
