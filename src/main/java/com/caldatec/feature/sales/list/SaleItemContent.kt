/*
 * Builds one sale entry as an outer column of three full-width rows. The first row holds the sale
 * number, an optional item count and the formatted amount. The second holds the creation date and
 * the customer name, and the third holds payment and status badges followed by a trailing icon
 * described as "View details". Each row and nested row is opened by the same sequence of composer
 * calls, reusing verticalAlignment, nodeFactory and the three setter values read while opening the
 * outer column. All text comes from the SaleResponse passed in, with fallbacks for missing or
 * unparseable fields.
 */
package com.caldatec.feature.sales.list

import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer

import com.google.android.gms.internal.mlkit_vision_barcode.ag
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.network.api.SaleResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.BodyTextStyles
import com.caldatec.core.ui.theme.HeadingTextStyles
import com.caldatec.core.ui.theme.Sizes
import com.caldatec.core.ui.theme.Spacing
import com.caldatec.feature.dashboard.DashboardUtils
import outline.ComposeOutlines

import java.math.BigDecimal
import java.text.DecimalFormat
import java.time.Instant
import java.time.ZoneId

internal class SaleItemContent(
    private val sale: SaleResponse
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val verticalAlignment = androidx.compose.ui.b_2.Y
        // When the masked bits of changed equal 2 and D() returns true, only P() is called and
        // nothing below runs, so none of the rows are emitted on that call.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
            return
        }

        val modifier = androidx.compose.ui.o_2.c
        val composerImpl = composer as androidx.compose.runtime.Composer

        // Outer column holding the three rows
        val columnModifier = androidx.compose.foundation.layout.b_2.o(p1_2.e(modifier, 1.0f), 2)
        // Every row opens with the pattern that starts here: V calls with fixed keys, the saved
        // hash P, the locals from n(), and a branch on O choosing m(nodeFactory) or k0(). Then
        // s_2.P is applied with the policy and the locals, and startNodeContent is called.
        // Changing the order of these steps in one row but not in the others would make that row
        // differ from every other row in the file.
        composerImpl.V(-483455358)
        val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
            androidx.compose.foundation.layout.l_2.c,
            androidx.compose.ui.b_2.a0,
            composerImpl
        )
        composerImpl.V(-1323940314)
        // Saved here so that the check below can compare it with L(); the same is done with each
        // row's own hash variable.
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        // These three setter values and nodeFactory are read once and reused by every nested row
        // below.
        val setMeasurePolicy = androidx.compose.ui.node.l_2.e
        androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.l_2.d
        androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.l_2.f
        // updateCompositeKeyHash runs only when O is true or L() no longer equals the hash saved
        // above; otherwise the stored value is left as is.
        if (composerImpl.O || composerImpl.L() != columnHash) {
            ComposeOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
        }
        ComposeOutlines.startNodeContent(composerImpl, columnContent, composerImpl, 0, 2058660585)

        // Top Row: Sale Number, item count and Amount
        val fullWidth = p1_2.e(modifier, 1.0f)
        val spaceBetween = androidx.compose.foundation.layout.l_2.g
        composerImpl.V(693286680)
        val topRowPolicy = m1_2.a(spaceBetween, verticalAlignment, composerImpl)
        composerImpl.V(-1323940314)
        val topRowHash = composerImpl.P
        val topRowLocals = composerImpl.n()
        val topRowContent = androidx.compose.ui.layout.t_2.k(fullWidth)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s_2.P(composerImpl, topRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.s_2.P(composerImpl, topRowLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != topRowHash) {
            ComposeOutlines.updateCompositeKeyHash(topRowHash, composerImpl, topRowHash, setKeyHash)
        }
        ComposeOutlines.startNodeContent(composerImpl, topRowContent, composerImpl, 0, 2058660585)

        // The title row is nested inside the top row, so the sale number and item count sit
        // together on the left while the amount is the top row's second child.
        composerImpl.V(693286680)
        val titleRowPolicy = m1_2.a(androidx.compose.foundation.layout.l_2.a, verticalAlignment, composerImpl)
        composerImpl.V(-1323940314)
        val titleRowHash = composerImpl.P
        val titleRowLocals = composerImpl.n()
        val titleRowContent = androidx.compose.ui.layout.t_2.k(modifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s_2.P(composerImpl, titleRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.s_2.P(composerImpl, titleRowLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != titleRowHash) {
            ComposeOutlines.updateCompositeKeyHash(titleRowHash, composerImpl, titleRowHash, setKeyHash)
        }
        ComposeOutlines.startNodeContent(composerImpl, titleRowContent, composerImpl, 0, 2058660585)

        val items = sale.items
        // A null saleNumber falls back to the id, so a sale with id 42 and no number shows "Sale
        // #42".
        fg.b(
            sale.saleNumber ?: "Sale #${sale.id}", null, AppColors.primary, 0L, null,
            androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            HeadingTextStyles.titleMedium, composerImpl, 196608, 0, 65498
        )

        composerImpl.V(-1956031191)
        // The label is singular only for exactly one item: 1 gives "(1 item)" and 3 gives "(3
        // items)". An empty list adds neither the spacer nor the label.
        if (items.isNotEmpty()) {
            androidx.compose.foundation.layout.b_2.d(composerImpl, p1_2.p(modifier, Spacing.sm))
            fg.b(
                "(${items.size} ${if (items.size == 1) "item" else "items"})", null, AppColors.textSecondary, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                BodyTextStyles.bodySmall, composerImpl, 0, 0, 65530
            )
        }
        // Closes the title row; the amount below is emitted into the enclosing top row.
        ComposeOutlines.endNodeGroups(composerImpl, false, false, true, false)
        composerImpl.r(false)

        // Shown unformatted when the amount is not a valid number
        val amount = try {
            // The pattern groups thousands and always keeps two decimals, so "1234.5" becomes
            // "1,234.50" and "0" becomes "0.00". DecimalFormat rounds half-even by default, so
            // "2.345" becomes "2.34". Text such as "abc" makes the BigDecimal constructor throw,
            // and the raw string is used instead.
            val decimal = BigDecimal(sale.totalAmount)
            DecimalFormat("#,##0.00").format(decimal)
        } catch (e: Exception) {
            sale.totalAmount
        }
        // The amount is labelled with the sale's own currency.
        xd.f("${sale.currency} $amount", null, false, 0L, 1, 2, composerImpl, 221184, 14)
        ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)

        // Date and Customer Info
        val dateRowModifier = androidx.compose.runtime.n_2.e(modifier, Spacing.sm, composerImpl, modifier, 1.0f)
        composerImpl.V(693286680)
        val dateRowPolicy = m1_2.a(spaceBetween, verticalAlignment, composerImpl)
        composerImpl.V(-1323940314)
        val dateRowHash = composerImpl.P
        val dateRowLocals = composerImpl.n()
        val dateRowContent = androidx.compose.ui.layout.t_2.k(dateRowModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s_2.P(composerImpl, dateRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.s_2.P(composerImpl, dateRowLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != dateRowHash) {
            ComposeOutlines.updateCompositeKeyHash(dateRowHash, composerImpl, dateRowHash, setKeyHash)
        }
        ComposeOutlines.startNodeContent(composerImpl, dateRowContent, composerImpl, 0, 2058660585)

        // A null createdAt becomes "", which Instant.parse rejects, so the date text ends up empty
        // instead of failing.
        val createdAt = sale.createdAt ?: ""
        // Falls back to the raw value when it is not an ISO instant
        val dateText = try {
            // Only ISO-8601 instants ending in Z or an offset parse. The result is shown in the
            // device's default zone, so one sale can show different times on devices set to
            // different zones.
            val instant = Instant.parse(createdAt)
            DashboardUtils.displayDateTimeFormatter().withZone(ZoneId.systemDefault()).format(instant)
        } catch (e: Exception) {
            createdAt
        }
        val rowScope = o1_2.a
        fg.b(
            dateText, rowScope.b(modifier, 1.0f, false), AppColors.textSecondary, 0L, null, null, null, 0L,
            null, null, 0L, 2, false, 1, 0, null, BodyTextStyles.bodySmall, composerImpl, 0, 3120, 55288
        )
        // A null customerName shows "Walk-in". This text and the date pass the same numeric
        // arguments but differ in the boolean given to rowScope.b, in the extra modifier from
        // b_2.s, and in colour and style.
        fg.b(
            sale.customerName ?: "Walk-in",
            androidx.compose.foundation.layout.b_2.s(rowScope.b(modifier, 1.0f, true), 8, 0.0f, 0.0f, 0.0f, 14),
            AppColors.textTertiary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            BodyTextStyles.labelSmall, composerImpl, 0, 3120, 55288
        )
        ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)

        // Status and Payment Method Row
        val statusRowModifier = androidx.compose.runtime.n_2.e(modifier, Spacing.md, composerImpl, modifier, 1.0f)
        composerImpl.V(693286680)
        val statusRowPolicy = m1_2.a(androidx.compose.foundation.layout.l_2.g, verticalAlignment, composerImpl)
        composerImpl.V(-1323940314)
        val statusRowHash = composerImpl.P
        val statusRowLocals = composerImpl.n()
        val statusRowContent = androidx.compose.ui.layout.t_2.k(statusRowModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s_2.P(composerImpl, statusRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.s_2.P(composerImpl, statusRowLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != statusRowHash) {
            ComposeOutlines.updateCompositeKeyHash(statusRowHash, composerImpl, statusRowHash, setKeyHash)
        }
        ComposeOutlines.startNodeContent(composerImpl, statusRowContent, composerImpl, 0, 2058660585)

        // Unlike the other rows, the badge row gets its policy from n_2.f with Spacing.sm rather
        // than from m1_2.a.
        val badgeRowPolicy = androidx.compose.runtime.n_2.f(Spacing.sm, composerImpl, 693286680, verticalAlignment, composerImpl)
        composerImpl.V(-1323940314)
        val badgeRowHash = composerImpl.P
        val badgeRowLocals = composerImpl.n()
        val badgeRowContent = androidx.compose.ui.layout.t_2.k(modifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s_2.P(composerImpl, badgeRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.s_2.P(composerImpl, badgeRowLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != badgeRowHash) {
            ComposeOutlines.updateCompositeKeyHash(badgeRowHash, composerImpl, badgeRowHash, setKeyHash)
        }
        ComposeOutlines.startNodeContent(composerImpl, badgeRowContent, composerImpl, 0, 2058660585)

        // Payment Method Badge
        val paymentLabel = when (sale.paymentType.uppercase()) {
            "CASH" -> "Cash"
            "CARD" -> "Card"
            "MPESA" -> "M-Pesa"
            "P2P" -> "P2P"
            "BANK_TRANSFER", "BANK" -> "Bank Transfer"
            "CREDIT" -> "Credit"
            else -> sale.paymentType.lowercase().replaceFirstChar { it.uppercase() }
        }
        // Labels are matched after uppercasing, so "cash" and "Cash" both give "Cash", and "BANK"
        // and "BANK_TRANSFER" share "Bank Transfer". An unknown type such as "mobile_money" is
        // lowercased and capitalised to "Mobile_money". ag.e is called twice with the raw
        // paymentType: one result goes through t_2.b with 0.12f and the other is passed unchanged.
        xd.c(
            paymentLabel, null,
            androidx.compose.ui.graphics.t_2.b(0.12f, ag.e(sale.paymentType, composerImpl)),
            ag.e(sale.paymentType, composerImpl), composerImpl, 0, 2
        )

        // Status Badge
        val statusLabel = when (sale.status.uppercase()) {
            "COMPLETED" -> "Completed"
            "PENDING" -> "Pending"
            "CANCELLED" -> "Cancelled"
            "REFUNDED" -> "Refunded"
            "PARTIALLY_PAID" -> "Partially Paid"
            else -> sale.status.lowercase().replaceFirstChar { it.uppercase() }
        }
        // Status works the same way: "partially_paid" gives "Partially Paid", and an unknown
        // "on_hold" gives "On_hold". The colour comes from ag.f on the raw status.
        xd.c(
            statusLabel, null,
            androidx.compose.ui.graphics.t_2.b(0.12f, ag.f(sale.status, composerImpl)),
            ag.f(sale.status, composerImpl), composerImpl, 0, 2
        )
        // These four calls end the badge row before the icon is added, so the icon becomes a child
        // of the status row rather than of the badge row.
        composerImpl.r(false)
        composerImpl.r(true)
        composerImpl.r(false)
        composerImpl.r(false)

        // Arrow Icon
        d5.a(
            com.google.android.gms.internal.mlkit_common.u_2.b(), "View details",
            p1_2.m(modifier, Sizes.iconMd), AppColors.iconMuted, composerImpl, 48, 0
        )
        // The first call ends the status row and the second ends the outer column, matching the
        // order in which they were opened.
        ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)
        ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)
    }
}
