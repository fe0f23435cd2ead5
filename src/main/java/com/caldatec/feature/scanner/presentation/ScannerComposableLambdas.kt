/*
 * Supplies nine fixed pieces of screen content as (Composer, Int) callbacks from one class, whose
 * constructor index picks the branch invoke runs. The companion creates one instance per index
 * plus an alias, so callers share these objects. Every branch first applies the same skip test to
 * the changed bitmask. Otherwise it passes a fixed label, icon or color with the composer to fg.b
 * for text or to d5.a for icons.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.ui.o_2
import com.google.android.gms.internal.mlkit_vision_barcode.b2_2
import com.caldatec.core.ui.theme.AppColors
import icons.NavigationIcons

/**
 * Callable like a two-argument lambda; the Any? parameters are cast inside invoke, and lambdaIndex
 * never changes after construction.
 */
class ScannerComposableLambdas(private val lambdaIndex: Int) : (Any?, Any?) -> Any {
    /**
     * Indexes 0 through 8 are each built once when the companion initializes, and the field names
     * match the branch labels in invoke.
     */
    companion object {
        @JvmField val pairWithPosTitle = ScannerComposableLambdas(0)
        @JvmField val backButtonIcon = ScannerComposableLambdas(1)
        @JvmField val dismissIcon = ScannerComposableLambdas(2)
        @JvmField val enterPosIdHint = ScannerComposableLambdas(3)
        @JvmField val companionScannerTitle = ScannerComposableLambdas(4)
        @JvmField val backIcon = ScannerComposableLambdas(5)
        @JvmField val disconnectButton = ScannerComposableLambdas(6)
        @JvmField val dismissIconButton = ScannerComposableLambdas(7)
        @JvmField val dismissIconButtonDefault = ScannerComposableLambdas(8)
        /** dismissIcon, as ScannerComposables names it. */
        @JvmField val pairingHeader = dismissIcon
    }

    /**
     * p1 must be a Composer and p2 an Int. Any other type fails the cast with ClassCastException
     * before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Index 8, and any value outside 0 to 7, falls to the else branch.
        when (lambdaIndex) {
            0 -> { // pairWithPosTitle
                val composer = p1 as Composer
                val changed = p2 as Int
                // The Int is the changed bitmask. When its bits under mask 0xB equal 0x2 and the
                // composer is skipping, nothing is emitted, and skipToGroupEnd keeps the group
                // structure in step. For example, 0x2 or 0x6 can skip, while 0x3 always emits.
                if (changed and 0xB == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every argument except the composer is a literal, so this title is identical
                    // on each composition.
                    fg.b(
                        "Pair with POS",
                        null,
                        0L,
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
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            }
            1 -> { // backButtonIcon
                val composer = p1 as Composer
                val changed = p2 as Int
                if (changed and 0xB == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 1 and 5 pass identical arguments, so backButtonIcon and backIcon draw
                    // the same back icon.
                    d5.a(
                        NavigationIcons.back(),
                        "Back",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                }
            }
            2 -> { // dismissIcon
                val composer = p1 as Composer
                val changed = p2 as Int
                if (changed and 0xB == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 8 passes exactly these arguments, so dismissIcon, pairingHeader and
                    // dismissIconButtonDefault render alike.
                    d5.a(
                        b2_2.a(),
                        "Dismiss",
                        null,
                        AppColors.dismissTint,
                        composer,
                        48,
                        4
                    )
                }
            }
            3 -> { // enterPosIdHint
                val composer = p1 as Composer
                val changed = p2 as Int
                if (changed and 0xB == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the title branches, the third argument is AppColors.hintText instead
                    // of 0L, and the last integer is 131066 rather than 131070.
                    fg.b(
                        "Enter the POS device ID",
                        null,
                        AppColors.hintText,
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
                        null,
                        composer,
                        6,
                        0,
                        131066
                    )
                }
            }
            4 -> { // companionScannerTitle
                val composer = p1 as Composer
                val changed = p2 as Int
                if (changed and 0xB == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call shape as case 0; only the label differs.
                    fg.b(
                        "Companion Scanner",
                        null,
                        0L,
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
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            }
            5 -> { // backIcon
                val composer = p1 as Composer
                val changed = p2 as Int
                if (changed and 0xB == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    d5.a(
                        NavigationIcons.back(),
                        "Back",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                }
            }
            6 -> { // disconnectButton
                val composer = p1 as Composer
                val changed = p2 as Int
                if (changed and 0xB == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reuses the b2_2.a() icon from the dismiss branches, with "Disconnect" as its
                    // description and 0L where case 2 passes AppColors.dismissTint.
                    d5.a(
                        b2_2.a(),
                        "Disconnect",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                }
            }
            7 -> { // dismissIconButton
                val composer = p1 as Composer
                val changed = p2 as Int
                if (changed and 0xB == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The only branch with a non-null third argument, built by p1_2.m from o_2.c
                    // and 16f; its trailing integers, 432 and 0, also differ from case 2.
                    d5.a(
                        b2_2.a(),
                        "Dismiss",
                        p1_2.m(o_2.c, 16f),
                        AppColors.dismissTint,
                        composer,
                        432,
                        0
                    )
                }
            }
            else -> { // dismissIconButtonDefault
                val composer = p1 as Composer
                val changed = p2 as Int
                if (changed and 0xB == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Matches case 2 argument for argument.
                    d5.a(
                        b2_2.a(),
                        "Dismiss",
                        null,
                        AppColors.dismissTint,
                        composer,
                        48,
                        4
                    )
                }
            }
        }
        // Every path, skipped or not, ends here and returns Unit.
        return Unit
    }
}
