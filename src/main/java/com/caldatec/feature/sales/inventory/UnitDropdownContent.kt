/*
 * For each UnitResponse in options, in list order, calls y_2.d with a UnitLabelContent wrapped by
 * i_2.b and a UnitItemClickAction holding onSelected, the unit and expanded.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.i_2
import com.caldatec.core.network.api.UnitResponse

/** One dropdown menu entry per unit option. */
class UnitDropdownContent(
    private val options: List<UnitResponse>,
    private val onSelected: (String) -> Unit,
    private val expanded: MutableState<Boolean>
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Changed 16 masks to 16 under 81 and can skip, while changed 17 stays 17 and recomposes.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An empty options list emits nothing, and duplicate units give duplicate entries.
            // Every entry uses the same i_2.b key, -11306499.
            for (unit in options) {
                y_2.d(
                    i_2.b(composer, -11306499, UnitLabelContent(unit)),
                    UnitItemClickAction(onSelected, unit, expanded),
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composer,
                    6,
                    508
                )
            }
        }
    }
}
