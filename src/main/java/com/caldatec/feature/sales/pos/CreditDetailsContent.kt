/*
 * Builds a credit account panel as composable content invoked with a Composer and an Int of change
 * flags. Past the skip check, invoke emits an outer column with a header row, a notice while
 * credit is disabled, Credit Limit and Current Balance rows and, when both strings are present, an
 * Available Credit row. Only the available figure is computed, by parsing both strings into
 * BigDecimal. Every row repeats one setup sequence on the same ComposerImpl, then its content,
 * then endLayoutGroups.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.material3.id
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.n_2
import androidx.compose.runtime.s2_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.t_2
import androidx.compose.ui.text.font.v

import com.google.android.gms.internal.mlkit_vision_barcode.dc
import com.google.android.gms.internal.mlkit_vision_barcode.k1_2
import com.caldatec.core.ui.theme.AppColors_Ext
import com.caldatec.core.ui.theme.Corners
import com.caldatec.core.ui.theme.IconSizes
import com.caldatec.core.ui.theme.Spacing
import com.caldatec.core.ui.theme.Typography
import composeutil.LayoutNodeHelpers
import shapes.CornerShapes

import java.math.BigDecimal

/**
 * Limit and balance are shown as text exactly as passed and parsed only for the available figure;
 * currencySymbol is prefixed to that figure alone, so limit and balance appear without it unless
 * the strings contain one.
 */
class CreditDetailsContent(
    private val customerCreditLimit: String?,
    private val customerCreditBalance: String?,
    private val currencySymbol: String,
    private val isCreditEnabled: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        val composer = p1
        val intValue = p2
        // Stays 0 and is passed as the last Int to every materializeContent call and to
        // headerContent.i.
        val integer: Int = 0
        // The body is skipped only when the flags masked with 0xb equal 2 and D() returns true;
        // then P() is the sole call and nothing below is emitted.
        if ((intValue and 0xb) == 2 && (composer as ComposerImpl).D()) {
            composer.P()
        } else {
            val padding = Spacing.contentPadding
            val modifier = Modifier
            val columnModifier = b_2.o(modifier, padding)
            // z decides only whether the notice appears; the limit and balance rows are emitted
            // whether credit is enabled or not.
            val z = isCreditEnabled
            val string = customerCreditLimit
            val string2 = customerCreditBalance
            val string3 = currencySymbol
            // This cast throws ClassCastException for a Composer that is not a ComposerImpl; the
            // cast in the check above runs only when the masked flags equal 2.
            val r_3 = composer as ComposerImpl

            // Outer column
            r_3.V(-483455358)
            // The column's policy uses l_2.c with b_2.a0; the header row uses l_2.a with b_2.Y,
            // and the three figure rows share l_2.g with b_2.X.
            val columnPolicy = b0_2.a(l_2.c, androidx.compose.ui.b_2.a0, r_3)
            r_3.V(-1323940314)
            // i saves r_3.P before the node setup; updateCompositeKeyHash runs when r_3.L() then
            // differs from it or O is true. Each row keeps its own copy, i2 to i5.
            val i = r_3.P
            val columnLocals = r_3.n()
            val b = androidx.compose.ui.node.l_2.b
            val columnContent = t_2.k(columnModifier)
            r_3.Y()
            if (r_3.O) {
                r_3.m(b)
            } else {
                r_3.k0()
            }
            val e2 = androidx.compose.ui.node.l_2.e
            s_2.P(r_3, columnPolicy, e2)
            val d = androidx.compose.ui.node.l_2.d
            s_2.P(r_3, columnLocals, d)
            val f = androidx.compose.ui.node.l_2.f
            if (r_3.O || r_3.L() != i) {
                LayoutNodeHelpers.updateCompositeKeyHash(i, r_3, i, f)
            }
            LayoutNodeHelpers.materializeContent(r_3, columnContent, r_3, integer, 2058660585)

            // Header row: icon and title
            val headerAlignment = androidx.compose.ui.b_2.Y
            r_3.V(693286680)
            val headerPolicy = m1_2.a(l_2.a, headerAlignment, r_3)
            r_3.V(-1323940314)
            val i2 = r_3.P
            val headerLocals = r_3.n()
            val headerContent = t_2.k(modifier)
            r_3.Y()
            if (r_3.O) {
                r_3.m(b)
            } else {
                r_3.k0()
            }
            s_2.P(r_3, headerPolicy, e2)
            s_2.P(r_3, headerLocals, d)
            if (r_3.O || r_3.L() != i2) {
                LayoutNodeHelpers.updateCompositeKeyHash(i2, r_3, i2, f)
            }
            // Unlike the other rows, the header calls headerContent.i and then V(2058660585)
            // itself instead of materializeContent, which is given that same number.
            headerContent.i(s2_2(r_3), r_3, integer)
            r_3.V(2058660585)
            val icon = k1_2.b()
            val iconTint = AppColors_Ext.accent
            d5.a(
                icon,
                null,
                p1_2.m(modifier, IconSizes.header),
                iconTint,
                r_3,
                48,
                0
            )
            val gap = Spacing.itemGap
            // Between icon and title the gap goes through p1_2.p; after the header and after the
            // notice the same Spacing.itemGap goes through p1_2.g.
            b_2.d(r_3, p1_2.p(modifier, gap))
            val valueStyle = Typography.valueText
            // fontWeight (v.U), valueColor and valueStyle are shared by the title and the limit
            // and balance values, so editing one changes all three texts.
            val fontWeight = v.U
            val valueColor = AppColors_Ext.textPrimary
            fg.b(
                "Credit / On Account",
                null,
                valueColor,
                0L,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                valueStyle,
                r_3,
                196614,
                0,
                65498
            )
            // Ends the header with the same arguments used after each figure row; the outer column
            // ends with a different set further down.
            LayoutNodeHelpers.endLayoutGroups(r_3, false, true, false, false)
            b_2.d(r_3, p1_2.g(modifier, gap))

            // Notice shown while credit is disabled
            r_3.V(1521634606)
            // Emitted only while credit is disabled: id.a is given modifier with 1.0f, the notice
            // shape and colour, and PosComposableLambdas.creditDisabledNotice, followed by another
            // itemGap.
            if (!z) {
                val noticeColor = AppColors_Ext.noticeBackground
                val noticeShape = CornerShapes.roundedCorner(Corners.notice)
                id.a(
                    p1_2.e(modifier, 1.0f),
                    noticeShape,
                    noticeColor,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    PosComposableLambdas.creditDisabledNotice,
                    r_3,
                    12582918,
                    120
                )
                b_2.d(r_3, p1_2.g(modifier, gap))
            }
            // V(1521634606) above the if and this r(false) both run whatever z is, so the notice's
            // calls are always enclosed by them.
            r_3.r(false)

            // Credit limit row
            val limitModifier = p1_2.e(modifier, 1.0f)
            val spaceBetween = l_2.g
            r_3.V(693286680)
            val rowAlignment = androidx.compose.ui.b_2.X
            val limitPolicy = m1_2.a(spaceBetween, rowAlignment, r_3)
            r_3.V(-1323940314)
            val i3 = r_3.P
            val limitLocals = r_3.n()
            val limitContent = t_2.k(limitModifier)
            r_3.Y()
            if (r_3.O) {
                r_3.m(b)
            } else {
                r_3.k0()
            }
            s_2.P(r_3, limitPolicy, e2)
            s_2.P(r_3, limitLocals, d)
            if (r_3.O || r_3.L() != i3) {
                LayoutNodeHelpers.updateCompositeKeyHash(i3, r_3, i3, f)
            }
            LayoutNodeHelpers.materializeContent(r_3, limitContent, r_3, integer, 2058660585)
            val labelStyle = Typography.labelText
            val labelColor = AppColors_Ext.textSecondary
            // Labels pass labelColor and labelStyle with null in the weight slot, whereas every
            // value text passes a weight.
            fg.b(
                "Credit Limit",
                null,
                labelColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelStyle,
                r_3,
                6,
                0,
                65530
            )
            // Null shows "N/A"; any other string is shown exactly as given, without currencySymbol
            // and even when it is not numeric.
            fg.b(
                if (string != null) string else "N/A",
                null,
                valueColor,
                0L,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                valueStyle,
                r_3,
                196608,
                0,
                65498
            )
            LayoutNodeHelpers.endLayoutGroups(r_3, false, true, false, false)

            // Current balance row
            val rowGap = Spacing.rowGap
            // Spacing.rowGap is passed for the balance and available rows but not for the limit
            // row.
            val balanceModifier = n_2.e(modifier, rowGap, r_3, modifier, 1.0f)
            r_3.V(693286680)
            val balancePolicy = m1_2.a(spaceBetween, rowAlignment, r_3)
            r_3.V(-1323940314)
            val i4 = r_3.P
            val balanceLocals = r_3.n()
            val balanceContent = t_2.k(balanceModifier)
            r_3.Y()
            if (r_3.O) {
                r_3.m(b)
            } else {
                r_3.k0()
            }
            s_2.P(r_3, balancePolicy, e2)
            s_2.P(r_3, balanceLocals, d)
            if (r_3.O || r_3.L() != i4) {
                LayoutNodeHelpers.updateCompositeKeyHash(i4, r_3, i4, f)
            }
            LayoutNodeHelpers.materializeContent(r_3, balanceContent, r_3, integer, 2058660585)
            fg.b(
                "Current Balance",
                null,
                labelColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelStyle,
                r_3,
                6,
                0,
                65530
            )
            fg.b(
                if (string2 != null) string2 else "N/A",
                null,
                valueColor,
                0L,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                valueStyle,
                r_3,
                196608,
                0,
                65498
            )
            LayoutNodeHelpers.endLayoutGroups(r_3, false, true, false, false)

            // Available credit row, only when both limit and balance are known
            r_3.V(1521715336)
            // Both strings must be non-null, but a string that fails to parse still passes this
            // test and becomes BigDecimal.ZERO. Example: limit "500" and balance "120" give 380;
            // limit "abc" and balance "40" give 0 minus 40, that is -40.
            if (string != null && string2 != null) {
                val creditLimit = string.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val creditBalance = string2.toBigDecimalOrNull() ?: BigDecimal.ZERO
                // subtract is exact and keeps the larger scale: "500.00" minus "120.5" gives
                // 379.50.
                val difference = creditLimit.subtract(creditBalance)
                val zero = BigDecimal.ZERO
                val availableCredit = dc.a(difference) as BigDecimal
                val availableModifier = n_2.e(modifier, rowGap, r_3, modifier, 1.0f)
                r_3.V(693286680)
                val availablePolicy = m1_2.a(spaceBetween, rowAlignment, r_3)
                r_3.V(-1323940314)
                val i5 = r_3.P
                val availableLocals = r_3.n()
                val availableContent = t_2.k(availableModifier)
                r_3.Y()
                if (r_3.O) {
                    r_3.m(b)
                } else {
                    r_3.k0()
                }
                s_2.P(r_3, availablePolicy, e2)
                s_2.P(r_3, availableLocals, d)
                if (r_3.O || r_3.L() != i5) {
                    LayoutNodeHelpers.updateCompositeKeyHash(i5, r_3, i5, f)
                }
                LayoutNodeHelpers.materializeContent(r_3, availableContent, r_3, integer, 2058660585)
                fg.b(
                    "Available Credit",
                    null,
                    labelColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    labelStyle,
                    r_3,
                    6,
                    0,
                    65530
                )
                // toPlainString avoids exponent form, so 1E+3 prints as "1000"; with symbol "$" an
                // availableCredit of 380 reads "$ 380", always with one space.
                val s = "$string3 ${availableCredit.toPlainString()}"
                val availableWeight = v.V
                // Above zero uses AppColors_Ext.positive; zero and below use
                // AppColors_Ext.negative. compareTo ignores scale, so 0.00 counts as zero. The
                // weight v.V differs from the other values' v.U.
                fg.b(
                    s,
                    null,
                    if (availableCredit.compareTo(zero) > 0) AppColors_Ext.positive else AppColors_Ext.negative,
                    0L,
                    null,
                    availableWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    valueStyle,
                    r_3,
                    196608,
                    0,
                    65498
                )
                LayoutNodeHelpers.endLayoutGroups(r_3, false, true, false, false)
            }
            // These two calls follow every row, including the optional available row, so any new
            // row belongs above them.
            LayoutNodeHelpers.endLayoutGroups(r_3, false, false, true, false)
            r_3.r(false)
        }
    }
}
