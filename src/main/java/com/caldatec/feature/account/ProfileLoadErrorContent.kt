/*
 * Composes the column shown after a failed profile load. It has the title "Failed to load profile"
 * in Typography.titleMedium, a message, and a button that gets RetryProfileLoadAction(viewModel).
 * The message comes from viewModel.getErrorMessage() at composition time, with a fixed fallback
 * when it is null. The column modifier takes AppDimens.spacingXl. Gaps of 4f and then
 * AppDimens.spacingLg separate the title, the message and the button, in that order.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import outline.ComposeOutlines

// Column content shown when the profile fails to load: title, message and a retry button
class ProfileLoadErrorContent(
    private val viewModel: AccountSecurityViewModel
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(c: androidx.compose.runtime.Composer, i: Int) {
        // This is the same skip test as the other two-argument content classes: only a masked
        // value of 2 lets D() decide. Any other value composes the column.
        if ((i and 11) == 2 && (c as androidx.compose.runtime.Composer).D()) {
            c.P()
        } else {
            val modifier = androidx.compose.ui.o_2.c
            val paddedModifier = androidx.compose.foundation.layout.b_2.o(modifier, AppDimens.spacingXl)
            val composer = c as androidx.compose.runtime.Composer
            composer.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                composer
            )
            composer.V(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val factory = androidx.compose.ui.node.l_2.b
            // The materializer is built from paddedModifier alone. So spacingXl is applied to the
            // column as a whole, not to each child.
            val materializer = androidx.compose.ui.layout.t_2.k(paddedModifier)
            composer.Y()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, columnMeasurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (composer.O || composer.L() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // The key 2058660585 is the same one the search row passes to V before drawing its
            // children. The title and message follow this call.
            ComposeOutlines.materializeAndStartGroup(
                0,
                materializer,
                androidx.compose.runtime.s2_2(composer),
                composer,
                2058660585
            )
            // The title uses font v.U and Typography.titleMedium. The message below uses
            // AppColors.textSecondary and Typography.bodySmall instead.
            fg.b(
                "Failed to load profile",
                null,
                0L,
                0L,
                null,
                androidx.compose.ui.text.font.v.U,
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
                Typography.titleMedium,
                composer,
                196614,
                0,
                65502
            )
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(modifier, 4f))
            // Only null falls back to the connection hint. An empty but non-null message is shown
            // as it is.
            val msg = viewModel.getErrorMessage() ?: "Please check your connection and try again."
            fg.b(
                msg,
                null,
                AppColors.textSecondary,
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
                Typography.bodySmall,
                composer,
                0,
                0,
                65530
            )
            androidx.compose.foundation.layout.b_2.d(
                composer,
                androidx.compose.foundation.layout.p1_2.g(modifier, AppDimens.spacingLg)
            )
            // The retry handler holds the same viewModel. The button content is the shared
            // AccountFormComposables.formLambda03, not text built in this class.
            androidx.compose.material3.y_2.a(
                RetryProfileLoadAction(viewModel),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                AccountFormComposables.formLambda03,
                composer,
                805306368,
                510
            )
            // These flags are (false, true, false, false), unlike the search row's (false, false,
            // true, false), and no r(false) follows here.
            ComposeOutlines.endGroups(composer, false, true, false, false)
        }
    }
}
