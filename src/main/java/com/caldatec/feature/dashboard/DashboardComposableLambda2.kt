/*
 * Packs the dashboard's small composable bodies into one three-argument function type: seventeen
 * indexed branches plus a default, with the constructor's index choosing which one invoke runs.
 * Callers take a prebuilt instance from the companion object and hand it to a slot that calls it
 * with a slot value, a Composer and an Int of flags. Every branch uses the same guard. It draws
 * when the flags test or the composer's D() check allows, and calls P() on the composer otherwise.
 * An instance holds nothing but its arity and index.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s2_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.layout.t_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.o_2
import androidx.compose.ui.text.font.v
import com.google.android.gms.internal.mlkit_vision_barcode.ec
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppTypography
import composeutil.ComposeHelpers
import kotlin.jvm.internal.Lambda
import res.StringResources

// Shared composable lambda bodies of the dashboard; the index picks the body.
class DashboardComposableLambda2(
    arity: Int,
    @JvmField val index: Int,
) :
    Lambda<Any>(arity),
    Function3<Any?, Any?, Any?, Any> {
    /**
     * invoke dispatches once on index and always returns Unit, so callers see only what a branch
     * writes into the composer. No branch reads p1, so the slot's receiver or item value never
     * changes what is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Every branch reads its composer from p2 and its flags from p3. p2 must be an Composer that is
        // also an Composer, and p3 must be a Number, or the casts throw ClassCastException. Any index
        // without its own branch, including 17 and negatives, runs the else spacer, the same as
        // index 0.
        when (index) {
            // Index 0 and the else branch make the same spacer call with
            // AppDimens.spacingExtraLarge, so editing one without the other makes SpacerItem and
            // FallbackSpacerItem differ.
            0 -> {
            // item{} body: spacer.
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            // The guard draws when flags and 0x51 is not 16, or when it is 16 and D() returns
            // false. For example, flags 0 gives 0, so it draws without asking D(). Flags 17 gives
            // 17, so it also draws. Flags 16 gives 16, so D() decides. All eighteen branches
            // repeat this exact test.
            if (flags and 0x51 != 16 || !(composer as Composer).D()) b_2.d(composer, p1_2.g(o_2.c, AppDimens.spacingExtraLarge))
            else (composer as Composer).P()
        }
    
            1 -> {
            // TextButton content for "See all"
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            // The label is resolved from a string resource through the composer. Only branches 1,
            // 8, 9, 14, 15 and 16 pass a v value and a typography. This one pairs v.U and
            // labelMedium with trailing 196608 and 65498.
            if (flags and 0x51 != 16 || !(composer as Composer).D()) fg.b(
            StringResources.stringResource(com.caldatec.R.string.see_all, composer),
            null, AppColors.primary, 0L, null, v.U, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, AppTypography.labelMedium, composer, 196608, 0, 65498,
        ) else (composer as Composer).P()
        }
    
            2 -> {
            // Button content for sign out
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            // Branches 2 and 4 pass identical arguments apart from the string resource:
            // AppColors.error and trailing 0, 0, 131066. Branch 3 passes 0L as the color and ends
            // with 131070.
            if (flags and 0x51 != 16 || !(composer as Composer).D()) fg.b(
            StringResources.stringResource(com.caldatec.R.string.sign_out, composer),
            null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131066,
        ) else (composer as Composer).P()
        }
    
            3 -> {
            // TextButton for cancel
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            if (flags and 0x51 != 16 || !(composer as Composer).D()) fg.b(
            StringResources.stringResource(com.caldatec.R.string.cancel, composer),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131070,
        ) else (composer as Composer).P()
        }
    
            4 -> {
            // TextButton for retry
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            if (flags and 0x51 != 16 || !(composer as Composer).D()) fg.b(
            StringResources.stringResource(com.caldatec.R.string.retry, composer),
            null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131066,
        ) else (composer as Composer).P()
        }
    
            5 -> {
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            // Every branch with a literal string passes 6 or 196614 right after the composer, and
            // every resource-based branch passes 0 or 196608 there. This branch matches branch 4
            // except for the literal text, AppColors.primary and that 6. Branch 6 matches it
            // except for its text.
            if (flags and 0x51 != 16 || !(composer as Composer).D()) fg.b(
            "Retry",
            null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 6, 0, 131066,
        ) else (composer as Composer).P()
        }
    
            6 -> {
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            if (flags and 0x51 != 16 || !(composer as Composer).D()) fg.b(
            "Load more",
            null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 6, 0, 131066,
        ) else (composer as Composer).P()
        }
    
            7 -> {
            // Icon+Text TextButton content
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            if (flags and 0x51 != 16 || !(composer as Composer).D()) {
            // Three calls run in order under one guard: d5.a with ec.b() and p1_2.m(o_2.c, 16f),
            // then b_2.d with p1_2.p(o_2.c, 4f), then fg.b. Branch 13 repeats the first two calls
            // exactly. It differs only in its text, its 0L color and its trailing 131070.
            d5.a(ec.b(), null, p1_2.m(o_2.c, 16f), 0L, composer, 432, 8)
            b_2.d(composer, p1_2.p(o_2.c, 4f))
            fg.b(
                "Check again",
                null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 131066,
            )
        } else (composer as Composer).P()
        }
    
            8 -> {
            // item{} body: "Unread" label
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            // Branches 8 and 9 differ only in their text. Both pass a b_2.p modifier built from
            // spacingMedium and spacingSmall, with trailing 196614 and 65496. Branch 1 passes null
            // there and uses 196608 and 65498.
            if (flags and 0x51 != 16 || !(composer as Composer).D()) fg.b(
            "Unread",
            b_2.p(o_2.c, AppDimens.spacingMedium, AppDimens.spacingSmall),
            AppColors.textSecondary, 0L, null, v.U, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, AppTypography.labelMedium, composer, 196614, 0, 65496,
        ) else (composer as Composer).P()
        }
    
            9 -> {
            // item{} body: "Read earlier" label
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            if (flags and 0x51 != 16 || !(composer as Composer).D()) fg.b(
            "Read earlier",
            b_2.p(o_2.c, AppDimens.spacingMedium, AppDimens.spacingSmall),
            AppColors.textSecondary, 0L, null, v.U, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, AppTypography.labelMedium, composer, 196614, 0, 65496,
        ) else (composer as Composer).P()
        }
    
            10 -> {
            // item{} body: full-width padded Box around a 24-size indicator.
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            // Branch 10 is the only one that drives the composer step by step instead of with one
            // call. It opens two keyed groups, starts a node with Y(), stores the measure policy
            // and local map, runs the content, calls k9_2.a and finishes with
            // ComposeHelpers.endNodeGroups, all in this fixed order.
            if (flags and 0x51 != 16 || !(composer as Composer).D()) {
            val base = o_2.c
            // The box modifier passes o_2.c through p1_2.e with 1.0f and then through b_2.o with
            // spacingMedium. The indicator later starts again from base, so its modifier does not
            // include these two calls.
            val boxModifier = b_2.o(p1_2.e(base, 1.0f), AppDimens.spacingMedium)
            val alignment = androidx.compose.ui.b_2.S
            val composerImpl = composer as Composer
            composerImpl.V(733328855)
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val factory = l_2.b
            val content = t_2.k(boxModifier)
            composerImpl.Y()
            // O picks the path: when true, m receives the factory l_2.b; otherwise k0() is called
            // and the factory goes unused.
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            s_2.P(composerImpl, measurePolicy, l_2.e)
            s_2.P(composerImpl, localMap, l_2.d)
            val setCompositeKeyHash = l_2.f
            // When O is true the update runs without any comparison. Otherwise it runs only if L()
            // differs from the hash read before Y(). For example, a saved 5 with L() returning 5
            // skips it.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            // content is what t_2.k built from boxModifier. It runs with s2_2 wrapping
            // composerImpl and the key 2058660585, and it runs before the indicator call.
            ComposeHelpers.invokeSkippableContent(0, content, s2_2(composerImpl), composerImpl, 2058660585)
            val indicatorModifier = p1_2.m(base, 24f)
            // The indicator's modifier is p1_2.m with 24f applied to the bare base, and it is
            // drawn in AppColors.primary.
            k9_2.a(2, 0, 390, 24, AppColors.primary, 0L, composerImpl, indicatorModifier)
            // endNodeGroups is the branch's last call, with false, true, false, false. It comes
            // after both the content and the indicator.
            ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false)
        }
            else (composer as Composer).P()
        }
    
            11 -> {
            // TextButton content for mark all read
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            // This is the only branch using AppTypography.labelSmall. It passes no v value and
            // ends with 65530 instead of 65496 or 65498.
            if (flags and 0x51 != 16 || !(composer as Composer).D()) fg.b(
            "Mark all read",
            null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, AppTypography.labelSmall, composer, 6, 0, 65530,
        ) else (composer as Composer).P()
        }
    
            12 -> {
            // OutlinedButton content for dismiss
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            if (flags and 0x51 != 16 || !(composer as Composer).D()) fg.b(
            "Dismiss",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 6, 0, 131070,
        ) else (composer as Composer).P()
        }
    
            13 -> {
            // Button content: icon + retry text
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            if (flags and 0x51 != 16 || !(composer as Composer).D()) {
            d5.a(ec.b(), null, p1_2.m(o_2.c, 16f), 0L, composer, 432, 8)
            b_2.d(composer, p1_2.p(o_2.c, 4f))
            fg.b(
                "Retry",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 131070,
            )
        } else (composer as Composer).P()
        }
    
            14 -> {
            // section header: "QUICK ACTIONS"
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            // The three headers share one shape. QUICK ACTIONS passes spacingMedium as the second
            // b_2.r dimension, while 15 and 16 pass spacingLarge. All three use v.V where the item
            // labels use v.U.
            if (flags and 0x51 != 16 || !(composer as Composer).D()) fg.b(
            "QUICK ACTIONS",
            b_2.r(o_2.c, AppDimens.screenPadding, AppDimens.spacingMedium, AppDimens.screenPadding, AppDimens.spacingSmall),
            AppColors.textSecondary, 0L, null, v.V, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, AppTypography.labelMedium, composer, 196614, 0, 65496,
        ) else (composer as Composer).P()
        }
    
            15 -> {
            // section header: "FREQUENTLY ASKED QUESTIONS"
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            if (flags and 0x51 != 16 || !(composer as Composer).D()) fg.b(
            "FREQUENTLY ASKED QUESTIONS",
            b_2.r(o_2.c, AppDimens.screenPadding, AppDimens.spacingLarge, AppDimens.screenPadding, AppDimens.spacingSmall),
            AppColors.textSecondary, 0L, null, v.V, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, AppTypography.labelMedium, composer, 196614, 0, 65496,
        ) else (composer as Composer).P()
        }
    
            16 -> {
            // section header: "APP INFORMATION"
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            if (flags and 0x51 != 16 || !(composer as Composer).D()) fg.b(
            "APP INFORMATION",
            b_2.r(o_2.c, AppDimens.screenPadding, AppDimens.spacingLarge, AppDimens.screenPadding, AppDimens.spacingSmall),
            AppColors.textSecondary, 0L, null, v.V, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, AppTypography.labelMedium, composer, 196614, 0, 65496,
        ) else (composer as Composer).P()
        }
    
            else -> {
            // item{} body: spacer
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            if (flags and 0x51 != 16 || !(composer as Composer).D()) b_2.d(composer, p1_2.g(o_2.c, AppDimens.spacingExtraLarge))
            else (composer as Composer).P()
        }
    
        }
        return Unit
    }

    /**
     * Every entry has arity 3, matching Function3, and a distinct index from 0 to 17. Index 17 has
     * no branch of its own, so FallbackSpacerItem draws the else spacer.
     */
    companion object {
        @JvmField
        val SpacerItem: DashboardComposableLambda2 = DashboardComposableLambda2(3, 0)

        @JvmField
        val SeeAllButton: DashboardComposableLambda2 = DashboardComposableLambda2(3, 1)

        @JvmField
        val SignOutButton: DashboardComposableLambda2 = DashboardComposableLambda2(3, 2)

        @JvmField
        val CancelButton: DashboardComposableLambda2 = DashboardComposableLambda2(3, 3)

        @JvmField
        val RetryButton: DashboardComposableLambda2 = DashboardComposableLambda2(3, 4)

        @JvmField
        val RetryLiteralButton: DashboardComposableLambda2 = DashboardComposableLambda2(3, 5)

        @JvmField
        val LoadMoreButton: DashboardComposableLambda2 = DashboardComposableLambda2(3, 6)

        @JvmField
        val CheckAgainIconButton: DashboardComposableLambda2 = DashboardComposableLambda2(3, 7)

        @JvmField
        val UnreadLabel: DashboardComposableLambda2 = DashboardComposableLambda2(3, 8)

        @JvmField
        val ReadEarlierLabel: DashboardComposableLambda2 = DashboardComposableLambda2(3, 9)

        @JvmField
        val SectionDividerItem: DashboardComposableLambda2 = DashboardComposableLambda2(3, 10)

        @JvmField
        val MarkAllReadButton: DashboardComposableLambda2 = DashboardComposableLambda2(3, 11)

        @JvmField
        val DismissButton: DashboardComposableLambda2 = DashboardComposableLambda2(3, 12)

        @JvmField
        val RetryIconButton: DashboardComposableLambda2 = DashboardComposableLambda2(3, 13)

        @JvmField
        val QuickActionsHeader: DashboardComposableLambda2 = DashboardComposableLambda2(3, 14)

        @JvmField
        val FaqHeader: DashboardComposableLambda2 = DashboardComposableLambda2(3, 15)

        @JvmField
        val AppInfoHeader: DashboardComposableLambda2 = DashboardComposableLambda2(3, 16)

        @JvmField
        val FallbackSpacerItem: DashboardComposableLambda2 = DashboardComposableLambda2(3, 17)

        /** The sign-out confirmation's button label, as the Java lambda sets name it. */
        @JvmField
        val LoadingIndicator: DashboardComposableLambda2 = SignOutButton
    }
}
