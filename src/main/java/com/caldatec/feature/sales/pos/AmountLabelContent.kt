/*
 * Composable lambda that appends " amount" to the allocation's label and passes the result to
 * fg.b. The label is read from alloc each time the lambda runs, so it follows whatever alloc holds
 * at that moment.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import helpers.SharedCode
import kotlin.jvm.internal.Lambda

class AmountLabelContent(
    private val alloc: SplitPaymentAllocation,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, num: Int) {
        // num = 2 gives 2 and 0xb = 2, so the group is skipped while the composer is skipping. num
        // = 3 gives 3, so the label is built and emitted.
        if ((num and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val string = alloc.label
            val str = " amount"
            val label = SharedCode.concat(string, str)
            fg.b(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }
}
