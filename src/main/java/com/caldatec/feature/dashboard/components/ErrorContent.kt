/*
 * Builds an error line when invoked with a composer, inside a row padded by 12 and centered
 * vertically. The row holds the icon passed to d5.a with the description "Error", size 18 and
 * AppColors.Error, then an 8-wide spacer. Next comes the message in AppColors.ErrorText with
 * bodySmall style and a weight of 1. Only when onRetry is set does it add a retry call through
 * y_2.n with RetryButtonContent.content. The row setup follows the same steps as the layouts in
 * StoreSelectionContent: policy, composer.P and composer.n(), node creation or reuse, setters,
 * then the key hash check.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import formatting.BusinessLabelFormatter
import kotlin.jvm.internal.Lambda

class ErrorContent(
    private val icon: androidx.compose.ui.graphics.vector.ImageVector,
    private val message: String,
    private val onRetry: (() -> Unit)?
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // Only the exact pattern 2 under mask 0xb together with a true composer.D() takes the P()
        // path; any other combination builds the full content.
        if ((p2 and 0xb) == 2 && (p1 as androidx.compose.runtime.Composer).D()) {
            (p1 as androidx.compose.runtime.Composer).P()
        } else {
            val padding = 12f
            val modifier = androidx.compose.ui.o_2.c
            val rowModifier = androidx.compose.foundation.layout.b_2.o(modifier, padding)
            val centerVertically = androidx.compose.ui.b_2.Y
            val composer = p1 as androidx.compose.runtime.Composer
            composer.V(693286680)
            val rowPolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a, centerVertically, composer
            )
            composer.V(-1323940314)
            val keyHash = composer.P
            val localMap = composer.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
            composer.Y()
            // composer.O selects m(nodeFactory) instead of k0(), and the same flag also forces the
            // key hash update below.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, rowPolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // ComposeHelper.updateCompositeKeyHash runs when O is set or when the value read
            // through L() no longer matches keyHash.
            if (composer.O || composer.L() != keyHash) {
                ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeHelper.invokeContentWithUpdater(0, rowContent, androidx.compose.runtime.s2_2(composer), composer, 2058660585)
            val errorColor = AppColors.Error
            d5.a(icon, "Error", androidx.compose.foundation.layout.p1_2.m(modifier, 18f), errorColor, composer, 432, 0)
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.p(modifier, 8f))
            val style = Typography.bodySmall
            val textColor = AppColors.ErrorText
            val weight = 1.0f
            // Weight must be positive
            if (!(1.0f > 0.0)) {
                val text = BusinessLabelFormatter.format("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(text.toString())
            }
            // 1.0f is not above Float.MAX_VALUE, so LayoutWeightElement receives 1.0f with fill
            // set to true.
            fg.b(
                message, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), textColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528
            )
            // Retry button, only when a retry action is given
            composer.V(795848599)
            // With onRetry null, nothing is passed to y_2.n, but the V(795848599) call above and
            // the endGroups call below still run.
            if (onRetry != null) {
                androidx.compose.material3.y_2.n(
                    onRetry, null, false, null, null, null, null, null, null, RetryButtonContent.content, composer,
                    805306368, 510
                )
            }
            ComposeHelper.endGroups(composer, false, false, true, false)
            composer.r(false)
        }
    }
}
