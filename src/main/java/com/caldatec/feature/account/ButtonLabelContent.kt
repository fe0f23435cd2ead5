/*
 * Draws one fixed text label per instance. invoke casts its composer and change-flag arguments,
 * then uses index to pick a branch, and that branch passes its string to fg.b; three branches also
 * pass a theme color. The first when covers indices 0 to 3, and each of its branches returns, so
 * every other index falls through to the second when. There, 8 and any unlisted value reach the
 * else branch. The companion holds nine shared instances, one for each index from 0 to 8.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

/**
 * Text label shown inside the account screens' buttons; [index] selects which label is drawn.
 */
class ButtonLabelContent(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), (Any?, Any?, Any?) -> Any? {
    /**
     * Every branch follows one pattern: when changed masked with 0x51 equals 16 and composer.D()
     * returns true, only composer.P() is called; otherwise the label is drawn. For changed = 16
     * the mask keeps 16, so D() decides; for changed = 17 it gives 17, so the label is drawn.
     * Every path returns Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // composer must be a Composer and changed a Number; any other argument type makes these
        // casts throw ClassCastException.
        @Suppress("NAME_SHADOWING") val composer = composer as androidx.compose.runtime.Composer
        @Suppress("NAME_SHADOWING") val changed = (changed as Number).toInt()
        when (index) {
            0 -> {
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
                    (composer as androidx.compose.runtime.Composer).P()
                } else {
                    fg.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            1 -> {
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
                    (composer as androidx.compose.runtime.Composer).P()
                } else {
                    // This is the same text as index 0 but with AppColors.error in the third
                    // argument. Each tinted branch passes 131066 as the last argument, where the
                    // plain branches pass 0L and 131070, so the color and that last value change
                    // together from branch to branch.
                    fg.b("Cancel", null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                }
                return Unit
            }
            2 -> {
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
                    (composer as androidx.compose.runtime.Composer).P()
                } else {
                    fg.b("Remove", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            3 -> {
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
                    (composer as androidx.compose.runtime.Composer).P()
                } else {
                    fg.b("Review", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
        }
        // Reached only when index is outside 0..3, because each branch of the first when returns.
        when (index) {
            4 -> {
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
                    (composer as androidx.compose.runtime.Composer).P()
                } else {
                    fg.b("Merge", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            5 -> {
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
                    (composer as androidx.compose.runtime.Composer).P()
                } else {
                    fg.b("Decline", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            6 -> {
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
                    (composer as androidx.compose.runtime.Composer).P()
                } else {
                    fg.b("Retry", null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                }
                return Unit
            }
            7 -> {
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
                    (composer as androidx.compose.runtime.Composer).P()
                } else {
                    fg.b("Clear", null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                }
                return Unit
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
                    (composer as androidx.compose.runtime.Composer).P()
                } else {
                    fg.b("Retry", null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                }
                return Unit
            }
        }
    }

    /**
     * The first constructor argument is the arity handed to Lambda, 3 here to match the
     * three-argument invoke; the second is the index that picks the branch.
     */
    companion object {
        @JvmField val CancelButtonLabel = ButtonLabelContent(3, 0)
        @JvmField val CancelButtonLabelTinted = ButtonLabelContent(3, 1)
        @JvmField val LabelBlock = ButtonLabelContent(3, 2)
        @JvmField val ReviewButtonLabel = ButtonLabelContent(3, 3)
        @JvmField val MergeButtonLabel = ButtonLabelContent(3, 4)
        @JvmField val DeclineButtonLabel = ButtonLabelContent(3, 5)
        @JvmField val RetryButtonLabel = ButtonLabelContent(3, 6)
        @JvmField val ClearButtonLabel = ButtonLabelContent(3, 7)
        @JvmField val RetryButtonLabelDefault = ButtonLabelContent(3, 8)
    }
}
