/*
 * Chooses one of three views for the receipt preview. While isLoading is true it shows a centred
 * progress indicator; when receiptHtml is null or blank it shows a centred placeholder message;
 * otherwise it shows a WebView. isLoading is tested first, so loading hides any HTML already
 * present. In the WebView branch the HTML reaches the view only through a remembered
 * ReceiptWebViewLoader. The factory comes from PosSingletonLambdas and does not depend on the
 * HTML.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTextStyles
import com.caldatec.core.ui.theme.Spacing
import outline.ComposerOutlines

class ReceiptPreviewContent(
    private val isLoading: Boolean,
    private val receiptHtml: String?
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // center is read before the skip check and is used only by the loading and placeholder
        // boxes.
        val center = androidx.compose.ui.b_2.S
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else if (isLoading) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Each of the three branches passes a different constant to V and ends with r(false).
            // The WebView branch has a second, inner pair around its update block.
            composerImpl.V(-2000487885)
            val fillMaxSize = androidx.compose.foundation.layout.p1_2.c
            // Box centering the progress indicator
            composerImpl.V(733328855)
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(center, false, composerImpl)
            composerImpl.V(-1323940314)
            val keyHash = composerImpl.P
            val locals = composerImpl.n()
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            val boxContent = androidx.compose.ui.layout.t_2.k(fillMaxSize)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, locals, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != keyHash) {
                ComposerOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposerOutlines.startLayoutContent(composerImpl, boxContent, composerImpl, 0, 2058660585)
            // Only the colour, AppColors.primary, is set per screen; the other arguments are
            // fixed.
            k9_2.a(0.0f, 0, 0, 29, AppColors.primary, 0L, composerImpl, null)
            ComposerOutlines.endLayoutGroups(composerImpl, false, true, false, false)
            composerImpl.r(false)
        } else if (receiptHtml.isNullOrBlank()) {
            // Reached for null, "" or whitespace-only HTML such as "  ", because isNullOrBlank is
            // true for all three.
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(-2000477186)
            // The placeholder box adds Spacing.extraLarge padding on top of p1_2.c, whereas the
            // loading box uses p1_2.c alone.
            val boxModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.p1_2.c,
                Spacing.extraLarge
            )
            // Box centering the placeholder message
            composerImpl.V(733328855)
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(center, false, composerImpl)
            composerImpl.V(-1323940314)
            val keyHash = composerImpl.P
            val locals = composerImpl.n()
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            val boxContent = androidx.compose.ui.layout.t_2.k(boxModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, locals, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != keyHash) {
                ComposerOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposerOutlines.startLayoutContent(composerImpl, boxContent, composerImpl, 0, 2058660585)
            val style = AppTextStyles.body
            fg.b(
                "Receipt preview is not available yet.", null, AppColors.textSecondary, 0L, null, null,
                null, 0L, null, androidx.compose.ui.text.style.i_2(3), 0L, 0, false, 0, 0, null, style,
                composerImpl, 6, 0, 65018
            )
            ComposerOutlines.endLayoutGroups(composerImpl, false, true, false, false)
            composerImpl.r(false)
        } else {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(-1884676407)
            val fillMaxSize = androidx.compose.foundation.layout.p1_2.c
            val factory = PosSingletonLambdas.receiptWebViewFactory
            // Remembered update block, recreated when the HTML changes
            composerImpl.V(-2000447778)
            // htmlChanged is the result of f(receiptHtml). If the same HTML string arrives on the
            // next call, htmlChanged is false and the loader already read from L() is reused
            // instead of a new one being built.
            val htmlChanged = composerImpl.f(receiptHtml)
            val html = receiptHtml
            var update = composerImpl.L()
            // A new ReceiptWebViewLoader is built when the HTML changed or L() returns l_2.a. It
            // is handed to h0; otherwise the value from L() is kept.
            if (htmlChanged || update == androidx.compose.runtime.l_2.a) {
                update = ReceiptWebViewLoader(html)
                composerImpl.h0(update)
            }
            @Suppress("UNCHECKED_CAST")
            val updateBlock = update as (android.webkit.WebView) -> Unit
            // This r(false) closes the inner pair around the update block; the last r(false) ends
            // the branch.
            composerImpl.r(false)
            // q_2.a receives the shared factory, fillMaxSize and updateBlock. A new HTML string
            // replaces only updateBlock, never the factory.
            androidx.compose.ui.viewinterop.q_2.a(factory, fillMaxSize, updateBlock, composerImpl, 54, 0)
            composerImpl.r(false)
        }
    }
}
