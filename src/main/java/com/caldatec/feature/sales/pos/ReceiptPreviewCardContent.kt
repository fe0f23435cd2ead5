/*
 * Lays out a receipt preview card inside a ColumnScope: a header with a title and a close icon, a
 * bordered preview area, and a row with a dismiss button and a download button. The card's five
 * inputs are fixed at construction and copied into locals on each call to i. From there onDismiss
 * feeds both the close icon and the dismiss button, and onDownloadPdf with canDownload goes to the
 * download button. isLoading and receiptHtml reach only the nested ReceiptPreviewContent. Each of
 * the three containers is set up by the same node sequence, and the three a6.a_2.w openings are
 * matched by three a6.a_2.y calls.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import androidx.compose.material3.id
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppShapes
import com.caldatec.core.ui.theme.Typography

/**
 * All inputs are vals, so a card with different inputs needs a new instance. The 3 passed to m_2
 * matches the three arguments i takes.
 */
internal class ReceiptPreviewCardContent(
    private val onDismiss: x8.a_2,
    private val isLoading: Boolean,
    private val receiptHtml: String,
    private val onDownloadPdf: x8.a_2,
    private val canDownload: Boolean,
) : kotlin.jvm.internal.m_2(3), x8.o_2 {

    /**
     * The untyped arguments are cast to ColumnScope, Composer and Number, so a caller passing
     * other types gets a ClassCastException. Every path returns n8.r_2.a.
     */
    override fun i(columnScope: Any?, composer: Any?, changedBits: Any?): Any {
        val cardScope = columnScope as androidx.compose.foundation.layout.ColumnScope
        val typedComposer = composer as androidx.compose.runtime.Composer
        val changed = (changedBits as Number).toInt()
        val noChanges = 0
        // The change bits are masked with 0x51 (binary 1010001). A value of 16 masks to 16, and if
        // D() also returns true only P() runs and nothing below is emitted. A value of 17 masks to
        // 17, and the full card is built.
        if ((changed and 0x51) == 16 && (typedComposer as androidx.compose.runtime.Composer).D()) {
            typedComposer.P()
        } else {
            val baseModifier = androidx.compose.ui.o_2.c
            // AppDimens.cardPadding is applied on top of p1_2.e(baseModifier, 1.0F). The header
            // row reuses that same p1_2.e call without the padding.
            val columnModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.p1_2.e(baseModifier, 1.0F), AppDimens.cardPadding
            )
            val dismissAction = onDismiss
            val loading = isLoading
            val html = receiptHtml
            val downloadAction = onDownloadPdf
            val downloadEnabled = canDownload
            val composerImpl = typedComposer as androidx.compose.runtime.Composer
            // Column: header row, preview surface and button row
            composerImpl.V(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.a0, composerImpl
            )
            composerImpl.V(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.n()
            // nodeFactory and the three l_2 setters are read once here and reused by the header
            // row and button row setups below.
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val columnMaterializer = androidx.compose.ui.layout.t_2.k(columnModifier)
            composerImpl.Y()
            // The same branch on O, the two s_2.P calls and the hash check repeat for the header
            // row and the button row. Editing one copy without the others makes the containers set
            // up differently.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, setMeasurePolicy)
            val setCompositionLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash goes through a6.a_2.s only when O is set or when L() differs from the
            // hash taken from P above.
            if (composerImpl.O || composerImpl.L() != columnHash) {
                a6.a_2.s(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            // This is the first of three w calls, one per container. They are balanced in count by
            // the y call after the header row and the two y calls after the buttons.
            a6.a_2.w(composerImpl, columnMaterializer, composerImpl, noChanges, 2058660585)
            // Header row: title and close icon
            val rowModifier = androidx.compose.foundation.layout.p1_2.e(baseModifier, 1.0F)
            val rowArrangement = androidx.compose.foundation.layout.l_2.g
            val rowAlignment = androidx.compose.ui.b_2.Y
            composerImpl.V(693286680)
            val rowPolicy = androidx.compose.foundation.layout.m1_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.V(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowMaterializer = androidx.compose.ui.layout.t_2.k(rowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, rowLocals, setCompositionLocals)
            if (composerImpl.O || composerImpl.L() != rowHash) {
                a6.a_2.s(rowHash, composerImpl, rowHash, setCompositeKeyHash)
            }
            a6.a_2.w(composerImpl, rowMaterializer, composerImpl, noChanges, 2058660585)
            val titleStyle = Typography.titleLarge
            // The title uses Typography.titleLarge with font weight v.V.
            fg.b("Receipt Preview", null, 0L, 0L, null, androidx.compose.ui.text.font.v.V, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composerImpl, 196614, 0, 65502)
            // This is the same onDismiss callback the dismiss button gets below, so both controls
            // trigger one action.
            androidx.compose.material3.y_2.g(
                dismissAction, null, false, null, null, PosComposableLambda.dismissIconContent, composerImpl, 196608, 30
            )
            // This y call follows the header row's two children. Removing it breaks the
            // three-to-three pairing with the w calls.
            a6.a_2.y(composerImpl, false, true, false, false)
            // Puts AppDimens.headerSpacing between the header row and the preview surface.
            androidx.compose.foundation.layout.b_2.d(
                composerImpl, androidx.compose.foundation.layout.p1_2.g(baseModifier, AppDimens.headerSpacing)
            )
            val surfaceColor = AppColors.surface
            val previewShape = r0.e_2.a(AppShapes.cardCornerRadius)
            val previewBorder = androidx.compose.foundation.r_2.a(AppBorders.width, AppColors.border)
            // The preview area gets a shape from AppShapes.cardCornerRadius, an AppColors.surface
            // fill and a border of AppBorders.width in AppColors.border. Only its inner
            // ReceiptPreviewContent sees isLoading and receiptHtml.
            id.a(
                androidx.compose.foundation.layout.p1_2.h(
                    androidx.compose.foundation.layout.p1_2.e(baseModifier, 1.0F), 280, 540
                ),
                previewShape, surfaceColor, 0L, 0.0F, 0.0F, previewBorder,
                androidx.compose.runtime.internal.i_2.b(composerImpl, -681203882, ReceiptPreviewContent(loading, html)),
                composerImpl, 12582918, 56
            )
            // Button row: dismiss and download
            val buttonRowModifier = androidx.compose.runtime.n_2.e(
                baseModifier, AppDimens.sectionSpacing, composerImpl, baseModifier, 1.0F
            )
            // The buttons are spaced by AppDimens.buttonSpacing. AppDimens.sectionSpacing goes
            // into the row's modifier through n_2.e.
            val buttonRowPolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.runtime.n_2.d(AppDimens.buttonSpacing, composerImpl, 693286680),
                androidx.compose.ui.b_2.X, composerImpl
            )
            composerImpl.V(-1323940314)
            val buttonRowHash = composerImpl.P
            val buttonRowLocals = composerImpl.n()
            val buttonRowMaterializer = androidx.compose.ui.layout.t_2.k(buttonRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, buttonRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, buttonRowLocals, setCompositionLocals)
            if (composerImpl.O || composerImpl.L() != buttonRowHash) {
                a6.a_2.s(buttonRowHash, composerImpl, buttonRowHash, setCompositeKeyHash)
            }
            a6.a_2.w(composerImpl, buttonRowMaterializer, composerImpl, noChanges, 2058660585)
            val rowScope = androidx.compose.foundation.layout.o1_2.a
            // Both buttons receive an identical rowScope.b(baseModifier, 1.0F, true) modifier, so
            // they are treated alike in the row.
            val dismissButtonModifier = rowScope.b(baseModifier, 1.0F, true)
            val dismissContent = PosComposableLambda.dismissButtonContent
            androidx.compose.material3.y_2.k(
                dismissAction, dismissButtonModifier, false, null, null, null, null, null, null, dismissContent,
                composerImpl, 805306368, 508
            )
            // Only this button takes a caller-controlled third argument, canDownload. The dismiss
            // button passes false in that slot.
            androidx.compose.material3.y_2.a(
                downloadAction, rowScope.b(baseModifier, 1.0F, true), downloadEnabled, null, null, null, null, null, null,
                PosComposableLambda.downloadPdfButtonContent, composerImpl, 805306368, 504
            )
            // These two y calls after the buttons account for the button row and the outer column
            // openings.
            a6.a_2.y(composerImpl, false, true, false, false)
            a6.a_2.y(composerImpl, false, true, false, false)
        }
        return n8.r_2.a
    }
}
