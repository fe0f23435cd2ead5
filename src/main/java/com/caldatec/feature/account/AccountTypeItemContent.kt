/*
 * Draws one account-type entry as a row: an icon chosen from the label, a gap, a weighted column
 * with the label as title and the subtitle beneath it, and a trailing check icon. The constructor
 * fixes label, subtitle and active flag. invoke takes a composer and an int flags value, and then
 * either takes the skip branch or emits the whole tree. The icon tint, the icon container colour
 * and whether the check icon appears all depend on the active flag.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import outline.ComposeOutlines

internal class AccountTypeItemContent(private val active: Boolean, private val label: String, private val subtitle: String) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // p1 must be a Composer and p2 a Number; any other input makes the casts throw
        // ClassCastException.
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        val defaultValue: Int = 0
        // flags is masked with 0xB. A value of 2 gives 2 and takes the skip branch when D() is
        // true, while 3 gives 3 and 10 gives 10, and both of those always draw.
        if ((flags and 0xB) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).P()
        } else {
            val companion = androidx.compose.ui.o_2.c
            val modifier = androidx.compose.foundation.layout.p1_2.e(companion, 1.0f)
            val horizontal = AppDimens.spacingMedium
            val modifier2 = androidx.compose.foundation.layout.b_2.p(modifier, horizontal, AppDimens.spacingSmall)
            val vertical = androidx.compose.ui.b_2.Y
            val content = label
            val content2 = active
            val content3 = subtitle
            val composer2 = composer as ComposerImpl
            // Row: account icon, text column and the active check mark
            composer2.V(693286680)
            val row = androidx.compose.foundation.layout.m1_2.a(androidx.compose.foundation.layout.l_2.a, vertical, composer2)
            composer2.V(-1323940314)
            // Read before the row node is set up and compared afterwards, so the key-hash update
            // below only sees this row's value.
            val composition = composer2.P
            val composition3 = composer2.n()
            val function0 = androidx.compose.ui.node.l_2.b
            val function = androidx.compose.ui.layout.t_2.k(modifier2)
            composer2.Y()
            if (composer2.O) {
                composer2.m(function0)
            } else {
                composer2.k0()
            }
            val policySetter = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composer2, row, policySetter)
            val localsSetter = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composer2, composition3, localsSetter)
            val number = androidx.compose.ui.node.l_2.f
            // The update runs when composer2.O is true or when the value read by L() is not equal
            // to the composition read earlier.
            if (composer2.O || composer2.L() != composition) {
                ComposeOutlines.updateKeyHash(composition, composer2, composition, number)
            }
            ComposeOutlines.startNodeContent(composer2, function, composer2, defaultValue, 2058660585)
            // Only the exact, case-sensitive label "Personal" selects rb.a(); any other label,
            // including an empty one, selects zc.a(). When active, the icon uses primary on
            // activeContainer; when inactive, it uses textMuted on inactiveContainer.
            com.google.android.gms.internal.mlkit_vision_barcode.xd.d(
                if (content == "Personal") com.google.android.gms.internal.mlkit_vision_barcode.rb.a()
                else com.google.android.gms.internal.mlkit_vision_barcode.zc.a(),
                if (content2) AppColors.primary else AppColors.textMuted,
                if (content2) AppColors.activeContainer else AppColors.inactiveContainer, null, composer2, 0, 8
            )
            // Reuses the spacingMedium value already read into horizontal, so this gap and the
            // row's horizontal setting always stay equal.
            androidx.compose.foundation.layout.b_2.d(composer2, androidx.compose.foundation.layout.p1_2.p(companion, horizontal))
            val defaultRowWeight = 1.0f
            // A weight of 1.0 passes this positive check and is below Float.MAX_VALUE.
            // LayoutWeightElement therefore receives 1.0 with fill true, so the column takes the
            // width left over after the icon, the gap and the check icon.
            if (!(defaultRowWeight > 0.0)) {
                throw IllegalArgumentException("invalid weight ${defaultRowWeight}; must be greater than zero".toString())
            }
            val androidLayoutWeightElement = LayoutWeightElement(if (defaultRowWeight > Float.MAX_VALUE) Float.MAX_VALUE else defaultRowWeight, true)
            // Column holding the title and the subtitle
            composer2.V(-483455358)
            val column = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.a0, composer2)
            composer2.V(-1323940314)
            val composition2 = composer2.P
            val composition4 = composer2.n()
            // The column is built from the weight element alone, not from modifier2, so the row's
            // spacing is not applied a second time inside it.
            val function3 = androidx.compose.ui.layout.t_2.k(androidLayoutWeightElement)
            composer2.Y()
            if (composer2.O) {
                composer2.m(function0)
            } else {
                composer2.k0()
            }
            androidx.compose.runtime.s_2.P(composer2, column, policySetter)
            androidx.compose.runtime.s_2.P(composer2, composition4, localsSetter)
            if (composer2.O || composer2.L() != composition2) {
                ComposeOutlines.updateKeyHash(composition2, composer2, composition2, number)
            }
            ComposeOutlines.startNodeContent(composer2, function3, composer2, defaultValue, 2058660585)
            val textStyle = Typography.titleText
            // The title shows the label in titleText with font weight v.U. The subtitle below
            // always uses textMuted and captionText, whatever the active flag is.
            fg.b(
                content, null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, composer2, 196608, 0, 65502
            )
            val textStyle2 = Typography.captionText
            fg.b(
                content3, null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle2, composer2, 0, 0, 65530
            )
            ComposeOutlines.endNodeGroups(composer2, false, true, false, false)
            composer2.V(778190274)
            if (content2) {
                // Only an active item gets this primary-tinted check icon; inactive items add
                // nothing after the column.
                androidx.compose.material3.d5.a(com.google.android.gms.internal.mlkit_vision_barcode.x1_2.a(), null, null, AppColors.primary, composer2, 48, 4)
            }
            ComposeOutlines.endNodeGroups(composer2, false, false, true, false)
            composer2.r(false)
        }
        return Unit
    }
}
