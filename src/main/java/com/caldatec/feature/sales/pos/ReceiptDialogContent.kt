/*
 * Supplies the receipt dialog's body as composable content for the Composer it is invoked with.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.caldatec.core.ui.theme.Corners
import com.caldatec.core.ui.theme.SurfaceColors
import shapes.CornerShapes

/**
 * A rounded dialog surface using the dialog colour. All receipt state is passed unchanged to
 * ReceiptPreviewCardContent, which draws the content.
 */
class ReceiptDialogContent(
    private val onDismiss: () -> Unit,
    private val isLoading: Boolean,
    private val receiptHtml: String?,
    private val onDownloadPdf: () -> Unit,
    private val canDownload: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        val composer = p1
        // Unless the flags masked with 0xb equal 2 and D() returns true, the surface is built;
        // otherwise only P() is called.
        if ((p2 and 0xb) == 2 && (composer as ComposerImpl).D()) {
            composer.P()
        } else {
            // A null receiptHtml reaches the card as an empty string. onDismiss and onDownloadPdf
            // are wrapped in x8.a_2 objects whose a() calls them, and the card is constructed anew
            // each time this branch runs.
            androidx.compose.material3.y_2.b(
                null,
                CornerShapes.roundedCorner(Corners.dialog),
                null,
                androidx.compose.material3.y_2.v(SurfaceColors.dialog, composer, 62),
                null,
                androidx.compose.runtime.internal.i_2.b(
                    composer,
                    1037295815,
                    ReceiptPreviewCardContent(object : x8.a_2 { override fun a() = onDismiss() }, isLoading, receiptHtml ?: "",
                        object : x8.a_2 { override fun a() = onDownloadPdf() }, canDownload)
                ),
                composer,
                196608,
                21
            )
        }
    }
}
