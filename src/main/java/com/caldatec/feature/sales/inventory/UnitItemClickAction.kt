/*
 * Click handler for a unit dropdown entry.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState
import com.caldatec.core.network.api.UnitResponse

/** Selects the unit and closes the dropdown. */
internal class UnitItemClickAction(
            private val onSelected: (String) -> Unit,
            private val unit: UnitResponse,
            private val expanded: MutableState<Boolean>,
        ) : () -> Unit {
            override fun invoke() {
                // The symbol is sent when present, otherwise the name: a symbol "kg" sends "kg",
                // and a null symbol sends the unit's name.
                onSelected(unit.symbol ?: unit.name)
                // The dropdown closes only after the callback returns.
                expanded.value = false
            }
        }
