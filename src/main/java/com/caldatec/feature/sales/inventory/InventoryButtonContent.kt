/*
 * Draws one of many fixed button labels from a single Compose lambda class: the caseIndex given at
 * construction picks a branch in invoke, and every branch runs the same skip check on the changed
 * flags before doing anything. When not skipping, most branches pass a literal label and an
 * AppColors value to fg.b, while branches 2, 7 and 16 first pass the icon from m1_2.a to d5.a and
 * call b_2.d with p1_2.p(Modifier, 4). The RowScope argument is never read, and caseIndex is the
 * only per-instance state.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

// Button label content; caseIndex selects which label is drawn.
class InventoryButtonContent(
    arity: Int,
    val caseIndex: Int
) : Lambda<Unit>(arity), Function3<RowScope, Composer, Int, Unit>, InventoryButtonSlots {
    /**
     * The scope parameter is unused; only changed and composer affect what happens.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // caseIndex never changes after construction, so one instance takes the same branch on
        // every recomposition; 0 to 19 each have a branch and any other value falls to else.
        when (caseIndex) {
            0 -> {
                // Skipping is only allowed when the changed flags report no change.
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    // The 6, 0 and 131066 at the end are shared by every branch that passes only a
                    // label and an AppColors value; only the label string and color differ among
                    // them.
                    fg.b(
                        "Refresh", null, AppColors.Primary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    // Compose reports no change, so the group's earlier output is kept and fg.b is
                    // not called.
                    composer.skipToGroupEnd()
                }
            }
            // Produces the same output as case 0: "Refresh" in AppColors.Primary.
            19 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    fg.b(
                        "Refresh", null, AppColors.Primary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    fg.b(
                        "Clear", null, AppColors.Primary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    fg.b(
                        "Cancel", null, AppColors.Primary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    // Branches 2, 7 and 16 are the only ones that fetch this icon and draw it
                    // before the label.
                    val icon = m1_2.a()
                    // Passes 0L in the color slot and 8 as the last int, whereas branch 7 passes
                    // AppColors.Accent and 0.
                    d5.a(icon, null, p1_2.m(Modifier, 16), 0L, composer, 432, 8)
                    // The b_2.d call sits between icon and label with p1_2.p(Modifier, 4), the
                    // same call used in branches 2 and 7.
                    b_2.d(composer, p1_2.p(Modifier, 4))
                    fg.b(
                        "Add Your First Product", null, AppColors.Primary, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    fg.b(
                        "Retry", null, AppColors.Primary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    // Uses AppColors.Error instead of Primary, as do the two "Discard" branches, 8
                    // and 11.
                    fg.b(
                        "Delete", null, AppColors.Error, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    fg.b(
                        "Retry", null, AppColors.Primary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    fg.b(
                        "Retry", null, AppColors.Primary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    // Same label, color and flags as branch 8.
                    fg.b(
                        "Discard", null, AppColors.Error, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    fg.b(
                        "Restore", null, AppColors.Primary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    // Passes 0L in the color slot and 131070 as the last int; 131070 differs from
                    // 131066 only in bit 2 (value 4), the same pairing branch 3 uses.
                    fg.b(
                        "Keep Editing", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    fg.b(
                        "Discard", null, AppColors.Error, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    val icon = m1_2.a()
                    // Read once so the icon and the "Change" label get the same color.
                    val color = AppColors.Accent
                    d5.a(icon, null, p1_2.m(Modifier, 16), color, composer, 432, 0)
                    b_2.d(composer, p1_2.p(Modifier, 4))
                    // The only branch that passes a text style, Typography.labelSmall, and 65530
                    // as the last int; 65530 is 131066 minus 65536, so bit 16 is cleared.
                    fg.b(
                        "Change", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Typography.labelSmall, composer, 6, 0, 65530
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    fg.b(
                        "Replace Set", null, AppColors.Primary, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    fg.b(
                        "Choose Images", null, AppColors.Primary, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    fg.b(
                        "Go Back", null, AppColors.Primary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    // Same label as branch 1 but with 0L and 131070, matching branch 9 rather than
                    // the AppColors.Primary branches.
                    fg.b(
                        "Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    val icon = m1_2.a()
                    d5.a(icon, null, p1_2.m(Modifier, 16), 0L, composer, 432, 8)
                    b_2.d(composer, p1_2.p(Modifier, 4))
                    // Passes AppColors.Primary for the label although the icon above got 0L, so
                    // the two calls do not share a color argument.
                    fg.b(
                        "Add Variant", null, AppColors.Primary, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    fg.b(
                        "Retry", null, AppColors.Primary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Fallback for any caseIndex without its own branch, such as a negative value or
                // 20, giving "Retry" in AppColors.Primary like branch 1.
                val skippable = (changed and 0x51) == 16
                if (!skippable || !composer.skipping) {
                    fg.b(
                        "Retry", null, AppColors.Primary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
