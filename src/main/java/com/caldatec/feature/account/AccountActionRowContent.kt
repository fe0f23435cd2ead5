/*
 * Wraps five captured values as a two-argument function over a Composer and an Int; each invoke
 * forwards them to je.a and ignores its Int argument.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class AccountActionRowContent(
    private val changed: Int,
    private val label: String,
    private val subtitle: String,
    private val onClick: () -> Unit,
    private val active: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        value: Int,
    ) {
        // Arguments go in a different order from the constructor (active before onClick), and
        // changed is passed with its lowest bit set, so 0x6 becomes 0x7.
        com.google.android.gms.internal.mlkit_vision_barcode.je.a(
            label,
            subtitle,
            active,
            onClick,
            composer,
            androidx.compose.runtime.s_2.R(changed or 0x1),
        )
    }
}
