/*
 * Supplies thirty shared three-argument content lambdas for the account and MFA screens, all
 * AccountMfaContent instances built once in the companion object. A caller passes a scope, a
 * Composer and a Number of flags. invoke casts all three, tests the flags, and then either runs
 * the calls of the chosen branch against that Composer or calls P() on it, and returns Unit. Most
 * branches hand a string literal to fg.b, and a few make calls before it or pass a list of app
 * names. AccountMfaContent declares only the read-only caseIndex, so one instance can serve every
 * call site.
 */
package com.caldatec.feature.account

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.p1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.o_2
import com.google.android.gms.internal.mlkit_vision_barcode.ge
import com.google.android.gms.internal.mlkit_vision_barcode.ie
import com.google.android.gms.internal.mlkit_vision_barcode.nc
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import functions.ThreeArgAction
import kotlin.collections.t_2
import kotlin.jvm.internal.Lambda

// Shared three-argument content lambdas for the account screens (button labels, setup step and
// section headers). Each singleton picks its content through caseIndex.
class AccountMfaContent(arity: Int, @JvmField val caseIndex: Int) : Lambda<Any>(arity),
    ThreeArgAction {
    /**
     * Each case casts p1 to the type its caller supplies (RowScope, ColumnScope, AnimatedVisibilityScope or LazyItemScope) and p2 to Composer, so
     * an argument of another type throws ClassCastException before any content runs. Null passes
     * these casts. The third argument must be a non-null Number, because every case except 27
     * unboxes it with !!.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Each content block is skipped when nothing changed and the composer is skipping.
        when (caseIndex) {
            // The mask 0x51 keeps bits 0x01, 0x10 and 0x40 of the flags. For example, flags 0x10
            // give 16 and the decision falls to D(). Flags 0x11 give 17 and 0x50 give 80, so
            // content is always emitted. Because || short-circuits, p2 is cast to Composer only when
            // the masked value is exactly 16.
            0 -> {
            // retryButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // Every fg.b call here takes its text first and the Composer arg2 in the
                // eighteenth slot, followed by 6 and 0. The cases differ only in the text, in the
                // third slot (a color or 0L), in the seventeenth slot (a style or null) and in the
                // final integer. Because a case emits only through arg2, what it shows depends on
                // the Composer passed in.
                fg.b("Retry",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                // No ?. is needed here: this branch runs only after the condition has evaluated
                // (arg2 as Composer).D(), so arg2 is smart-cast to a non-null Composer. A null p2
                // with masked flags of 16 throws NullPointerException in that cast and never
                // reaches this line.
                arg2.P()
            }
            // invoke is declared to return Any, yet every branch returns Unit, so a caller never
            // receives anything else from these lambdas.
            return Unit
        }
            // Has the same shape as case 0, and only the string differs. Each case keeps its own
            // copy of the flag test and fallback, so a change to one case does not reach the
            // others.
            1 -> {
            // regenerateBackupCodesButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // The arguments match case 0 exactly, including the final 131070, because no color
                // or style is given.
                fg.b("Regenerate Backup Codes",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            2 -> {
            // regenerateButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // This is the first case to pass a color, AppColors.primary, in the third slot.
                // Its final integer is 131066, which is 4 less than the 131070 used where that
                // slot holds 0L. Every case in this file that passes a color and no style uses
                // 131066, so a case copied from here should keep the two in step.
                fg.b("Regenerate",
                    null,
                    AppColors.primary,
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
                    arg2,
                    6,
                    0,
                    131066)
            } else {
                arg2.P()
            }
            return Unit
        }
            3 -> {
            // cancelButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // Cases 11, 12, 15, 17 and 20 make this same call with the same string and
                // arguments. Only their index and the companion field that points at them differ.
                fg.b("Cancel",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            4 -> {
            // copyAllButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // The style is read into a local before the call and passed in the seventeenth
                // slot. Compared with case 2, which also uses AppColors.primary, the final integer
                // drops from 131066 to 65530, a difference of 65536. Cases 7 and 24 follow the
                // same pattern with their own styles.
                val style = Typography.labelSmall
                fg.b("Copy all to clipboard",
                    null,
                    AppColors.primary,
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
                    style,
                    arg2,
                    6,
                    0,
                    65530)
            } else {
                arg2.P()
            }
            return Unit
        }
            5 -> {
            // revealSecretButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // The style is passed inline and no color is given. The final integer is 65534,
                // which is 131070 minus 65536, in line with the other cases that supply a style.
                fg.b("Tap to reveal secret",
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
                    Typography.bodyMedium,
                    arg2,
                    6,
                    0,
                    65534)
            } else {
                arg2.P()
            }
            return Unit
        }
            6 -> {
            // authenticatorAppButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // This is the only case in the file that uses AppColors.secondary. The rest of its
                // arguments match the other color-only cases, ending in 131066.
                fg.b("Authenticator App",
                    null,
                    AppColors.secondary,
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
                    arg2,
                    6,
                    0,
                    131066)
            } else {
                arg2.P()
            }
            return Unit
        }
            7 -> {
            // cancelSignInButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // Uses Typography.titleMedium together with AppColors.primary and ends in 65530,
                // the same combination of slots as case 4 with a different style.
                val style = Typography.titleMedium
                fg.b("Cancel and return to sign in",
                    null,
                    AppColors.primary,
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
                    style,
                    arg2,
                    6,
                    0,
                    65530)
            } else {
                arg2.P()
            }
            return Unit
        }
            8 -> {
            // setPrimaryOutlinedButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // The text is the same as in case 10, but this case passes no color. The two
                // companion fields setPrimaryOutlinedButton and setPrimaryTextButton therefore
                // give fg.b different third arguments.
                fg.b("Set Primary",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            9 -> {
            // disableButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // This is a plain case with text only, which passes 0L and null in every optional
                // slot and ends in 131070.
                fg.b("Disable",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            10 -> {
            // setPrimaryTextButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // Repeats case 8's string with AppColors.primary in the third slot, and its final
                // integer is 131066 instead of 131070 to match.
                fg.b("Set Primary",
                    null,
                    AppColors.primary,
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
                    arg2,
                    6,
                    0,
                    131066)
            } else {
                arg2.P()
            }
            return Unit
        }
            11 -> {
            // cancelEnrollmentButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // This call is identical to case 3's. Cases that share an argument list still keep
                // separate indices, so each can be changed without touching the others.
                fg.b("Cancel",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            12 -> {
            // cancelSetupButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                fg.b("Cancel",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            13 -> {
            // retryErrorButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // Cases 0 and 18 make exactly this call. Case 25 uses the same string but adds
                // AppColors.primary, so it is not interchangeable with these.
                fg.b("Retry",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            14 -> {
            // remindLaterButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // This is a plain text-only call, with no color or style and the final value
                // 131070.
                fg.b("Remind Me Later",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            15 -> {
            // cancelDialogButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                fg.b("Cancel",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            16 -> {
            // confirmButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // Passes AppColors.highlight, which case 23 also uses. Both are color-only cases
                // ending in 131066.
                fg.b("Confirm",
                    null,
                    AppColors.highlight,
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
                    arg2,
                    6,
                    0,
                    131066)
            } else {
                arg2.P()
            }
            return Unit
        }
            17 -> {
            // cancelPromptButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                fg.b("Cancel",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            18 -> {
            // retrySignInButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                fg.b("Retry",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            19 -> {
            // disableBiometricButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // Takes the longest literal among the text-only cases. Its remaining arguments are
                // the same defaults as in case 0.
                fg.b("Disable biometric sign-in",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            20 -> {
            // cancelMergeButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                fg.b("Cancel",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            21 -> {
            // loginDesktopButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // Three calls run in a fixed order against arg2: d5.a with nc.a(), then b_2.d,
                // then fg.b. Because they all go to the same Composer, reordering them changes the
                // order in which they reach it. d5.a is given 48 and 12 where the other calls pass
                // 6.
                d5.a(nc.a(), null, null, 0L, arg2, 48, 12)
                // Case 22 repeats this exact call. Cases 24 and the else branch call p1_2.g
                // instead of p1_2.p, so the two are not interchangeable.
                b_2.d(arg2, p1_2.p(o_2.c, 8))
                fg.b("Login desktop",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            22 -> {
            // openMfaManagerButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // Repeats case 21's two leading calls with the same arguments, and only the string
                // given to fg.b below differs.
                d5.a(nc.a(), null, null, 0L, arg2, 48, 12)
                b_2.d(arg2, p1_2.p(o_2.c, 8))
                fg.b("Open MFA Manager",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            23 -> {
            // mergeButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                fg.b("Merge",
                    null,
                    AppColors.highlight,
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
                    arg2,
                    6,
                    0,
                    131066)
            } else {
                arg2.P()
            }
            return Unit
        }
            // This is the only case that casts p1 to ColumnScope. A caller that passes a RowScope
            // here gets a ClassCastException, even though every neighboring button case accepts
            // one.
            24 -> {
            // appListStep
            val arg1 = p1 as ColumnScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // The style is read before fg.b is called, and it is combined with
                // AppColors.onSurface, so the final integer is 65530 as in the other
                // style-plus-color cases.
                val style = Typography.bodySmall
                fg.b("Download one of these apps on your phone:",
                    null,
                    AppColors.onSurface,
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
                    style,
                    arg2,
                    6,
                    0,
                    65530)
                // Runs between the sentence and the list call, so in arg2 it comes after the fg.b
                // call and before ge.q.
                b_2.d(arg2, p1_2.g(o_2.c, 8))
                // The four names are passed in this order, and any change to the list changes what
                // ge.q receives. The Composer and 6 follow, as in the other calls.
                ge.q(t_2.d("Google Authenticator", "Authy", "1Password", "Microsoft Authenticator"), arg2, 6)
            } else {
                arg2.P()
            }
            return Unit
        }
            25 -> {
            // retryLoadButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                fg.b("Retry",
                    null,
                    AppColors.primary,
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
                    arg2,
                    6,
                    0,
                    131066)
            } else {
                arg2.P()
            }
            return Unit
        }
            26 -> {
            // goBackButton
            val arg1 = p1 as RowScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                fg.b("Go Back",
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
                    arg2,
                    6,
                    0,
                    131070)
            } else {
                arg2.P()
            }
            return Unit
        }
            // This case has no flag test and no P() fallback. It calls k9_2.b on every invocation
            // and never unboxes p3. A null p3 is accepted here, but a non-null p3 that is not a
            // Number still fails the cast. p1 must be an AnimatedVisibilityScope or null.
            27 -> {
            // visibilitySpacer
            val arg1 = p1 as AnimatedVisibilityScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            k9_2.b(p1_2.e(o_2.c, 1.0f), AppColors.primary, 0L, 0, arg2, 6, 12)
            // Reached unconditionally, because this case has no else branch.
            return Unit
        }
            // This case and the else branch cast p1 to LazyItemScope, so they must be invoked with
            // an item scope or null.
            28 -> {
            // personalProfilesHeader
            val arg1 = p1 as LazyItemScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // Only the literal and arg2 are passed, along with the 6 that every non-d5.a call
                // in this file uses.
                ie.d("PERSONAL PROFILE", arg2, 6)
            } else {
                arg2.P()
            }
            return Unit
        }
        else -> {
            // businessProfilesHeader
            val arg1 = p1 as LazyItemScope?
            val arg2 = p2 as Composer?
            val arg3 = p3 as Number?
            if ((arg3!!.toInt() and 0x51) != 16 || !(arg2 as Composer).D()) {
                // Every index that matches no earlier case reaches this else branch. That covers
                // 29 and also any value below 0 or above 29, which would show this header instead
                // of failing. The spacing uses AppDimens.spacingMedium rather than the literal 8
                // used elsewhere, and it is emitted before the header text.
                b_2.d(arg2, p1_2.g(o_2.c, AppDimens.spacingMedium))
                ie.d("BUSINESS PROFILES", arg2, 6)
            } else {
                // This branch is reached only when the masked flags equal 16 and D() returns true.
                // For example, flags of 0x10 from a Long or an Int both give 16 after toInt().
                arg2.P()
            }
            return Unit
        }
        }
    }

    companion object {
        /**
         * Index 0 must stay aligned with case 0 in invoke, because the field name alone does not
         * select the content.
         */
        @JvmField
        val retryButton = AccountMfaContent(3, 0)

        @JvmField
        val regenerateBackupCodesButton = AccountMfaContent(3, 1)

        @JvmField
        val regenerateButton = AccountMfaContent(3, 2)

        @JvmField
        val cancelButton = AccountMfaContent(3, 3)

        @JvmField
        val copyAllButton = AccountMfaContent(3, 4)

        @JvmField
        val revealSecretButton = AccountMfaContent(3, 5)

        @JvmField
        val authenticatorAppButton = AccountMfaContent(3, 6)

        @JvmField
        val cancelSignInButton = AccountMfaContent(3, 7)

        @JvmField
        val setPrimaryOutlinedButton = AccountMfaContent(3, 8)

        @JvmField
        val disableButton = AccountMfaContent(3, 9)

        @JvmField
        val setPrimaryTextButton = AccountMfaContent(3, 10)

        @JvmField
        val cancelEnrollmentButton = AccountMfaContent(3, 11)

        @JvmField
        val cancelSetupButton = AccountMfaContent(3, 12)

        @JvmField
        val retryErrorButton = AccountMfaContent(3, 13)

        @JvmField
        val remindLaterButton = AccountMfaContent(3, 14)

        @JvmField
        val cancelDialogButton = AccountMfaContent(3, 15)

        @JvmField
        val confirmButton = AccountMfaContent(3, 16)

        @JvmField
        val cancelPromptButton = AccountMfaContent(3, 17)

        @JvmField
        val retrySignInButton = AccountMfaContent(3, 18)

        @JvmField
        val disableBiometricButton = AccountMfaContent(3, 19)

        @JvmField
        val cancelMergeButton = AccountMfaContent(3, 20)

        /**
         * Index 21 selects the case that makes the d5.a and b_2.d calls before its text. A
         * renumbering that shifts the indices would attach this field to a different branch.
         */
        @JvmField
        val loginDesktopButton = AccountMfaContent(3, 21)

        @JvmField
        val openMfaManagerButton = AccountMfaContent(3, 22)

        @JvmField
        val mergeButton = AccountMfaContent(3, 23)

        /**
         * This is the only field whose case expects ColumnScope, so it cannot be used where a
         * RowScope lambda is expected without changing the cast in case 24.
         */
        @JvmField
        val appListStep = AccountMfaContent(3, 24)

        @JvmField
        val retryLoadButton = AccountMfaContent(3, 25)

        @JvmField
        val goBackButton = AccountMfaContent(3, 26)

        /**
         * This is the only field whose invocation never checks the flags, so passing flags of 16
         * does not make it fall back to P().
         */
        @JvmField
        val visibilitySpacer = AccountMfaContent(3, 27)

        @JvmField
        val personalProfilesHeader = AccountMfaContent(3, 28)

        /**
         * Index 29 has no case of its own and is handled by the else branch of invoke.
         */
        @JvmField
        val businessProfilesHeader = AccountMfaContent(3, 29)
    }
}
