/*
 * Maps each of twenty-six instances, which differ only in their index, to fixed button content.
 * `invoke` switches on that index, and each case does the same three things: it casts its three
 * untyped arguments, it may return early, and it hands a fixed text to `fg.b`. Some cases first
 * pass an icon to `d5.a` and then call `b_2.d` with a spacing from `AppDimens` before the text
 * call. The icon comes from a getter or, in one case, from a vector that is built once and kept in
 * the static field `c2_2.a`, which is shared by all instances. Callers must pass a `RowScope`, a
 * `Composer` and a `Number` in that order, or the casts throw `ClassCastException`.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.gd
import com.google.android.gms.internal.mlkit_vision_barcode.pc
import com.google.android.gms.internal.mlkit_vision_barcode.yb
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors3
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda
import common.UnitValue
import functions.ThreeArgAction

/**
 * Content of the buttons used on the POS screens: each [index] draws one button label,
 * some of them with a leading icon.
 */
class ClearChatConfirmAction(arity: Int, @JvmField val index: Int) : Lambda<Any>(arity), ThreeArgAction {

    /**
     * Holds twenty-six shared instances, all with arity 3 and with indices 0 through 25 in
     * declaration order. Index 25 has no case of its own in `invoke`, so it takes the `else`
     * branch, as does any index that no case matches.
     */
    companion object {
        @JvmField val OpenSettingsButton = ClearChatConfirmAction(3, 0)
        /**
         * Indices 1 and 5 run identical code, so `TryAgainButton` and `TryAgainButtonAlt` give the
         * same result today; editing one case does not change the other.
         */
        @JvmField val TryAgainButton = ClearChatConfirmAction(3, 1)
        @JvmField val GrantPermissionButton = ClearChatConfirmAction(3, 2)
        /**
         * The text Close comes from three paths that make identical calls: index 3, index 19 and
         * the `else` branch reached by index 25.
         */
        @JvmField val CloseButton = ClearChatConfirmAction(3, 3)
        @JvmField val EnterManuallyButton = ClearChatConfirmAction(3, 4)
        @JvmField val TryAgainButtonAlt = ClearChatConfirmAction(3, 5)
        @JvmField val AddNewButton = ClearChatConfirmAction(3, 6)
        @JvmField val EditPriceButton = ClearChatConfirmAction(3, 7)
        @JvmField val PaidExactButton = ClearChatConfirmAction(3, 8)
        @JvmField val EnterCashButton = ClearChatConfirmAction(3, 9)
        @JvmField val FillRemainingButton = ClearChatConfirmAction(3, 10)
        @JvmField val ClearButton = ClearChatConfirmAction(3, 11)
        @JvmField val SetUpMpesaButton = ClearChatConfirmAction(3, 12)
        /**
         * Cancel is produced by indices 13, 21 and 24, and all three cases are identical.
         */
        @JvmField val CancelButton = ClearChatConfirmAction(3, 13)
        /**
         * Apply is produced by indices 14 and 22, and both cases are identical.
         */
        @JvmField val ApplyButton = ClearChatConfirmAction(3, 14)
        @JvmField val PreviewReceiptButton = ClearChatConfirmAction(3, 15)
        /**
         * `DownloadPdfButton` (index 16) adds an icon and `font.v.U`, while `DownloadPdfButtonAlt`
         * (index 20) passes only the text with defaults.
         */
        @JvmField val DownloadPdfButton = ClearChatConfirmAction(3, 16)
        @JvmField val ShareButton = ClearChatConfirmAction(3, 17)
        @JvmField val PrintButton = ClearChatConfirmAction(3, 18)
        @JvmField val CloseButtonOutlined = ClearChatConfirmAction(3, 19)
        @JvmField val DownloadPdfButtonAlt = ClearChatConfirmAction(3, 20)
        @JvmField val CancelButtonAlt = ClearChatConfirmAction(3, 21)
        @JvmField val ApplyButtonAlt = ClearChatConfirmAction(3, 22)
        @JvmField val PickFromContactsButton = ClearChatConfirmAction(3, 23)
        @JvmField val CancelButtonSecond = ClearChatConfirmAction(3, 24)
        @JvmField val CloseButtonDefault = ClearChatConfirmAction(3, 25)
    }

    /**
     * The arguments arrive as `Any?` because the `ThreeArgAction` signature is untyped, so each
     * case casts them itself. The result depends only on `index`, so the same arguments give
     * different content on different instances.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // This base value is read on every call but used only by the icon cases, where it goes
        // into `p1_2.m` and `p1_2.p`; text-only cases ignore it.
        val modifier = androidx.compose.ui.o_2.c
        // This one value is returned on every path, including the early return after `P()`.
        val unit = UnitValue.INSTANCE
        when (index) {
            // Index 0 is text only: Open Settings with every optional argument left at its
            // default.
            0 -> {
                // This cast throws `ClassCastException` unless the caller passes a `RowScope`, so
                // this content can only be invoked with a row scope.
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                // `changed` must be a boxed `Number`; a `Long` or another numeric type is narrowed
                // with `toInt()` before the mask test.
                val changedValue = (changed as Number).toInt()
                // Only the bits in 0x51 are compared. For example, `changed` = 16 gives 16 and
                // goes on to the `D()` check, while 17 gives 17 and 0 gives 0, and both of those
                // go straight to `fg.b`.
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    // If `D()` returns true, `P()` is called and the case returns without reaching
                    // `fg.b`. If it returns false, the case continues exactly as if the mask had
                    // not matched.
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Text-only cases all pass null, 0L, 0 or false for every optional argument,
                // together with the trailing integers 6, 0 and 131070.
                fg.b("Open Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerValue, 6, 0, 131070)
                return unit
            }
            // Index 1 passes Try Again with defaults, the same as index 5.
            1 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Try Again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerValue, 6, 0, 131070)
                return unit
            }
            // Index 2 passes Grant Permission with defaults, the same shape as index 0.
            2 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Grant Permission", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerValue, 6, 0, 131070)
                return unit
            }
            // Index 3 passes Close with defaults, the same as index 19 and the `else` branch.
            3 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue, 6,
                    0, 131070)
                return unit
            }
            // Index 4 is the first case with an icon. It calls `d5.a`, then `b_2.d`, then `fg.b`,
            // and this order is the same in every icon case.
            4 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The icon comes from `l2_2.e()`, the same getter index 7 uses. Here the third
                // argument is `p1_2.m` applied to `modifier` with `AppColors3.iconTint`, the color
                // argument stays 0L, and the trailing integers are 48 and 8.
                androidx.compose.material3.d5.a(com.google.android.gms.internal.mlkit_vision_barcode.l2_2.e(), null,
                    androidx.compose.foundation.layout.p1_2.m(modifier, AppColors3.iconTint), 0L, composerValue, 48,
                    8)
                // `b_2.d` receives the composer and `p1_2.p(modifier, AppDimens.spacingSmall)`.
                // Icon cases 15, 16 and 23 pass `spacingLarge` here instead, while 4, 7, 17 and 18
                // pass `spacingSmall`.
                androidx.compose.foundation.layout.b_2.d(composerValue,
                    androidx.compose.foundation.layout.p1_2.p(modifier, AppDimens.spacingSmall))
                // The text Enter Manually uses the same all-default call as the text-only cases.
                fg.b("Enter Manually", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerValue, 6, 0, 131070)
                return unit
            }
            5 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Try Again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerValue, 6, 0, 131070)
                return unit
            }
            // Index 6 sets two arguments: `AppColors.primary` as the third and `font.v.U` as the
            // sixth. With those two set, the trailing integers become 196614, 0 and 131034, the
            // same as indices 17 and 18, which set the same two positions.
            6 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Add New", null, AppColors.primary, 0L, null, androidx.compose.ui.text.font.v.U,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue, 196614, 0, 131034)
                return unit
            }
            // Index 7 uses the same icon getter as index 4, but it passes a fixed 16 to `p1_2.m`
            // and an explicit color, with trailing integers 432 and 0 instead of 48 and 8.
            7 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val icon = com.google.android.gms.internal.mlkit_vision_barcode.l2_2.e()
                // This one color value goes to both `d5.a` and `fg.b`, so changing it recolors the
                // icon and the text together.
                val color = AppColors.primary
                androidx.compose.material3.d5.a(icon, null, androidx.compose.foundation.layout.p1_2.m(modifier, 16), color,
                    composerValue, 432, 0)
                androidx.compose.foundation.layout.b_2.d(composerValue,
                    androidx.compose.foundation.layout.p1_2.p(modifier, AppDimens.spacingSmall))
                // Only indices 7 and 12 pass a `Typography` style, in the seventeenth position.
                // Here it is `labelSmall` together with the color, which pairs with 65530 as the
                // last integer.
                fg.b("Edit price", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Typography.labelSmall, composerValue, 6, 0, 65530)
                return unit
            }
            // Index 8 passes Paid exact with defaults.
            8 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Paid exact", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerValue, 6, 0, 131070)
                return unit
            }
            // Index 9 passes Enter cash with defaults.
            9 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Enter cash", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerValue, 6, 0, 131070)
                return unit
            }
            // Index 10 sets only the third argument, `AppColors.primary`. That shape uses 131066
            // as the last integer, as indices 11 and 23 also do.
            10 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Fill remaining", null, AppColors.primary, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerValue, 6, 0, 131066)
                return unit
            }
            // Index 11 has the same call shape as index 10, but passes `AppColors.error` as the
            // color.
            11 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Clear", null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerValue, 6, 0, 131066)
                return unit
            }
            // Index 12 sets three arguments together: `AppColors.primary`, `font.v.U` and
            // `Typography.bodySmall`. It is the only case whose last integer is 65498.
            12 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val textStyle = Typography.bodySmall
                fg.b("Set up M-Pesa", null, AppColors.primary, 0L, null,
                    androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerValue,
                    196614, 0, 65498)
                return unit
            }
            // Index 13 passes Cancel with defaults, the same as indices 21 and 24.
            13 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue,
                    6, 0, 131070)
                return unit
            }
            // Index 14 passes Apply with defaults, the same as index 22.
            14 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Apply", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue, 6,
                    0, 131070)
                return unit
            }
            // Index 15 takes its icon from `gd.a()` and uses a `spacingLarge` gap. It then passes
            // Preview Receipt with `font.v.U` but no color, a shape that ends in 131038, as index
            // 16 also does.
            15 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                androidx.compose.material3.d5.a(gd.a(), null,
                    androidx.compose.foundation.layout.p1_2.m(modifier, AppColors3.iconTint), 0L, composerValue, 48,
                    8)
                androidx.compose.foundation.layout.b_2.d(composerValue,
                    androidx.compose.foundation.layout.p1_2.p(modifier, AppDimens.spacingLarge))
                fg.b("Preview Receipt", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerValue, 196614, 0, 131038)
                return unit
            }
            // Index 16 has the same shape as index 15, but with the icon from `k2_2.b()` and the
            // text Download PDF. Index 20 passes the same text with no icon.
            16 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                androidx.compose.material3.d5.a(com.google.android.gms.internal.mlkit_vision_barcode.k2_2.b(), null,
                    androidx.compose.foundation.layout.p1_2.m(modifier, AppColors3.iconTint), 0L, composerValue, 48,
                    8)
                androidx.compose.foundation.layout.b_2.d(composerValue,
                    androidx.compose.foundation.layout.p1_2.p(modifier, AppDimens.spacingLarge))
                fg.b("Download PDF", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerValue, 196614, 0, 131038)
                return unit
            }
            // Index 17 takes its icon from `pc.a()` and uses a `spacingSmall` gap. It passes Share
            // with `AppColors.secondary` and `font.v.U`, the same set of arguments as index 6.
            17 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                androidx.compose.material3.d5.a(pc.a(), null,
                    androidx.compose.foundation.layout.p1_2.m(modifier, AppColors3.iconTint), 0L, composerValue, 48,
                    8)
                androidx.compose.foundation.layout.b_2.d(composerValue,
                    androidx.compose.foundation.layout.p1_2.p(modifier, AppDimens.spacingSmall))
                fg.b("Share", null, AppColors.secondary, 0L, null, androidx.compose.ui.text.font.v.U,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue, 196614, 0, 131034)
                return unit
            }
            // Index 18 has the same shape as index 17, but with the icon from `yb.d()` and the
            // text Print.
            18 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                androidx.compose.material3.d5.a(yb.d(), null,
                    androidx.compose.foundation.layout.p1_2.m(modifier, AppColors3.iconTint), 0L, composerValue, 48,
                    8)
                androidx.compose.foundation.layout.b_2.d(composerValue,
                    androidx.compose.foundation.layout.p1_2.p(modifier, AppDimens.spacingSmall))
                fg.b("Print", null, AppColors.secondary, 0L, null, androidx.compose.ui.text.font.v.U,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue, 196614, 0, 131034)
                return unit
            }
            // Index 19 passes Close with defaults, identical to index 3.
            19 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue, 6,
                    0, 131070)
                return unit
            }
            // Index 20 passes Download PDF as plain text, without the icon, spacing or `font.v.U`
            // that index 16 adds.
            20 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Download PDF", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerValue, 6, 0, 131070)
                return unit
            }
            // Index 21 passes Cancel with defaults, identical to indices 13 and 24.
            21 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue,
                    6, 0, 131070)
                return unit
            }
            // Index 22 passes Apply with defaults, identical to index 14.
            22 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Apply", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue, 6,
                    0, 131070)
                return unit
            }
            // Index 23 is the only case that builds its icon here instead of reading it from a
            // getter.
            23 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The contacts icon is built once and cached for later use.
                var contactsIcon: androidx.compose.ui.graphics.vector.ImageVector? = com.google.android.gms.internal.mlkit_vision_barcode.c2_2.a
                // `c2_2.a` is null until the first run of this case stores the built vector. After
                // that, every later call reuses that same `ImageVector` object and skips the whole
                // build.
                if (contactsIcon == null) {
                    // `e_2` receives the name Filled.Contacts and false, and the finished vector
                    // is taken from `builder.b()` after the path has been handed over.
                    val builder = androidx.compose.ui.graphics.vector.e_2("Filled.Contacts", false)
                    val tint = androidx.compose.ui.graphics.vector.c0_2.a
                    // `brush` wraps `t_2.b` through `s0`, and it is passed to `e_2.a` along with
                    // the collected path.
                    val brush = androidx.compose.ui.graphics.s0(androidx.compose.ui.graphics.t_2.b)
                    // `t1_2(1)` gathers the commands that follow, and its field `b` is read only
                    // after all of them have been added.
                    val pathBuilder = androidx.compose.runtime.t1_2(1)
                    // The coordinates below are fixed shape data in five groups, each ended by
                    // `d()`. Changing any call alters the stored icon for every later use, because
                    // the result is cached.
                    pathBuilder.k(20.0F, 0.0F)
                    pathBuilder.i(4.0F, 0.0F)
                    pathBuilder.p(2.0F)
                    pathBuilder.h(16.0F)
                    pathBuilder.i(20.0F, 0.0F)
                    pathBuilder.d()
                    pathBuilder.k(4.0F, 24.0F)
                    pathBuilder.h(16.0F)
                    pathBuilder.p(-2.0F)
                    pathBuilder.i(4.0F, 22.0F)
                    pathBuilder.p(2.0F)
                    pathBuilder.d()
                    pathBuilder.k(20.0F, 4.0F)
                    pathBuilder.i(4.0F, 4.0F)
                    pathBuilder.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
                    pathBuilder.p(12.0F)
                    pathBuilder.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
                    pathBuilder.h(16.0F)
                    pathBuilder.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
                    pathBuilder.i(22.0F, 6.0F)
                    pathBuilder.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
                    pathBuilder.d()
                    pathBuilder.k(12.0F, 6.75F)
                    pathBuilder.f(1.24F, 0.0F, 2.25F, 1.01F, 2.25F, 2.25F)
                    pathBuilder.m(-1.01F, 2.25F, -2.25F, 2.25F)
                    pathBuilder.l(9.75F, 10.24F, 9.75F, 9.0F)
                    pathBuilder.l(10.76F, 6.75F, 12.0F, 6.75F)
                    pathBuilder.d()
                    pathBuilder.k(17.0F, 17.0F)
                    pathBuilder.i(7.0F, 17.0F)
                    pathBuilder.p(-1.5F)
                    pathBuilder.f(0.0F, -1.67F, 3.33F, -2.5F, 5.0F, -2.5F)
                    pathBuilder.m(5.0F, 0.83F, 5.0F, 2.5F)
                    pathBuilder.i(17.0F, 17.0F)
                    pathBuilder.d()
                    // `e_2.a` receives `builder`, the path from `pathBuilder.b`, 0 and `brush`,
                    // and it is called before `builder.b()` produces the vector.
                    androidx.compose.ui.graphics.vector.e_2.a(builder, pathBuilder.b, 0, brush)
                    contactsIcon = builder.b()
                    // Because this is a static field, the icon built here is shared by every
                    // instance and every call, not just this one.
                    com.google.android.gms.internal.mlkit_vision_barcode.c2_2.a = contactsIcon
                }
                // `contentColor` goes to both the icon and the text, and the icon size is a fixed
                // 18 through `p1_2.m`, against 16 in index 7.
                val contentColor = AppColors.primary
                androidx.compose.material3.d5.a(contactsIcon, null, androidx.compose.foundation.layout.p1_2.m(modifier, 18), contentColor,
                    composerValue, 432, 0)
                androidx.compose.foundation.layout.b_2.d(composerValue,
                    androidx.compose.foundation.layout.p1_2.p(modifier, AppDimens.spacingLarge))
                // Only the color argument is set, so the call ends in 131066, like indices 10 and
                // 11.
                fg.b("Pick from Contacts", null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerValue, 6, 0, 131066)
                return unit
            }
            // Index 24 passes Cancel with defaults, identical to indices 13 and 21.
            24 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue,
                    6, 0, 131070)
                return unit
            }
            else -> {
                // This branch is reached by index 25 (`CloseButtonDefault`) and by any other
                // unmatched index, including negative ones, and it passes Close with defaults like
                // index 3.
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerValue = composer as androidx.compose.runtime.Composer
                val changedValue = (changed as Number).toInt()
                if ((changedValue and 0x51) == 16) {
                    val composerImpl = composerValue as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue, 6,
                    0, 131070)
                return unit
            }
        }
    }
}
