/*
 * Supplies the texts and icons of the sales list screen through twelve shared instances told apart
 * by kind. invoke dispatches on kind, and every branch first masks changed with 0xb. When the
 * result is 2 and composer.D() holds, the branch calls composer.P() and emits nothing. Otherwise
 * kinds 0 to 6 and 9 to 11 emit one fg.b each, except kind 0, which builds a column node holding a
 * title and a subtitle, and kinds 7 and 8 emit one d5.a each. Instances hold no state beyond kind,
 * so one object can be handed to any number of callers.
 */
package com.caldatec.feature.sales.list

import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s2_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import com.google.android.gms.internal.mlkit_vision_barcode.b2_2
import com.google.android.gms.internal.mlkit_vision_barcode.hc
import composeHelpers.ComposeHelper
import kotlin.jvm.internal.Lambda

/** Texts and icons of the sales list screen, selected by [kind]. */
class SalesTextContent(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(arity), (Composer, Int) -> Unit {
    /**
     * Every shared instance has arity 2, matching the (Composer, Int) call. Kinds 0 to 11 are taken. A
     * new kind needs both a field here and its own branch placed before else. Without the branch
     * it renders as "Pending".
     */
    companion object {
        /**
         * header is the only kind that builds its own layout node, and every other kind emits a
         * single call.
         */
        @JvmField val header: SalesTextContent = SalesTextContent(2, 0)
        @JvmField val cancelledLabel: SalesTextContent = SalesTextContent(2, 1)
        @JvmField val refundedLabel: SalesTextContent = SalesTextContent(2, 2)
        @JvmField val partiallyPaidLabel: SalesTextContent = SalesTextContent(2, 3)
        @JvmField val fromDateLabel: SalesTextContent = SalesTextContent(2, 4)
        @JvmField val toDateLabel: SalesTextContent = SalesTextContent(2, 5)
        @JvmField val searchPlaceholder: SalesTextContent = SalesTextContent(2, 6)
        @JvmField val searchIcon: SalesTextContent = SalesTextContent(2, 7)
        @JvmField val clearSearchIcon: SalesTextContent = SalesTextContent(2, 8)
        @JvmField val allLabel: SalesTextContent = SalesTextContent(2, 9)
        @JvmField val completedLabel: SalesTextContent = SalesTextContent(2, 10)
        @JvmField val pendingLabel: SalesTextContent = SalesTextContent(2, 11)
    }

    /**
     * Takes no scope receiver, unlike SalesButtonContent, so these contents fit wherever a
     * (Composer, Int) lambda is accepted.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (this.kind) {
            0 -> {
                // Mask 0xb keeps bits 0x8, 0x2 and 0x1. So changed = 2 may skip, while 3 or 10
                // mask to 3 and 10 and always emit.
                if ((changed and 0xb) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    val composer1 = composer as Composer
                    // The column follows the same sequence as the footer's nodes: V, a measure
                    // policy from l_2.c and b_2.a0, the hash and local map read before Y(), then m
                    // or k0 chosen by O.
                    composer1.V(-483455358)
                    val columnMeasurePolicy =
                        androidx.compose.foundation.layout.b0_2.a(
                            androidx.compose.foundation.layout.l_2.c,
                            androidx.compose.ui.b_2.a0,
                            composer1,
                        )
                    composer1.V(-1323940314)
                    val compositeKeyHash = composer1.P
                    val localMap = composer1.n()
                    val factory = androidx.compose.ui.node.l_2.b
                    val columnContent = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
                    composer1.Y()
                    if (composer1.O) {
                        composer1.m(factory)
                    } else {
                        composer1.k0()
                    }
                    androidx.compose.runtime.s_2.P(composer1, columnMeasurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.s_2.P(composer1, localMap, androidx.compose.ui.node.l_2.d)
                    val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
                    // The hash update runs only when O is true or when L() differs from the hash
                    // read before Y().
                    if (composer1.O || composer1.L() != compositeKeyHash) {
                        ComposeHelper.updateCompositeKeyHash(
                            compositeKeyHash,
                            composer1,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    // This uses applyContentWithUpdater with s2_2(composer1) and a leading 0,
                    // where the footer calls applyContent. The two helpers take their arguments in
                    // different orders, so keep each call in its own order.
                    ComposeHelper.applyContentWithUpdater(0, columnContent, s2_2(composer1), composer1, 2058660585)
                    val titleStyle = AppTypography.titleLarge
                    // Only the title passes font.v.U, and it uses AppTypography.titleLarge. The
                    // subtitle leaves that slot null and uses AppColors.mutedForeground with
                    // bodyMedium.
                    fg.b(
                        "Sales history", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, titleStyle, composer1, 196614, 0, 65502,
                    )
                    val subtitleStyle = AppTypography.bodyMedium
                    fg.b(
                        "View and manage your sales transactions", null, AppColors.mutedForeground, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer1, 6, 0, 65530,
                    )
                    // Closes the column after both texts, so the title and subtitle are its only
                    // children.
                    ComposeHelper.endNodeGroups(composer1, false, true, false, false)
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "Cancelled", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "Refunded", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "Partially Paid", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "From date", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            }
            5 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "To date", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                }
            }
            6 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    // The ellipsis is part of the literal, so it shows exactly as written for
                    // searchPlaceholder.
                    fg.b(
                        "Search by sale # or customer...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131070,
                    )
                }
            }
            7 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    // Passes null as the second argument, while kind 8 passes "Clear search" and
                    // AppColors.mutedForeground. Both calls use 48 and differ in the last
                    // argument, 12 here and 4 there.
                    d5.a(hc.b(), null, null, 0L, composer, 48, 12)
                }
            }
            8 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    d5.a(b2_2.a(), "Clear search", null, AppColors.mutedForeground, composer, 48, 4)
                }
            }
            9 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "All", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                }
            }
            10 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "Completed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    // Reached for kind 11 and for any kind not matched above, including negative
                    // values.
                    fg.b(
                        "Pending", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                }
            }
        }
    }
}
