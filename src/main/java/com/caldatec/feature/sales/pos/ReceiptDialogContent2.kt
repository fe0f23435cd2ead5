/*
 * Packs the receipt dialog's arguments into a two-argument callback that forwards them, together
 * with the current Composer, to cg.n.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.cg
import kotlin.jvm.internal.Lambda

internal class ReceiptDialogContent2(
    private val receiptHtml: String,
    private val isLoading: Boolean,
    private val canDownload: Boolean,
    private val onDownloadPdf: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /** As the receipt dialog builds it (dismiss first, no flags). */
    constructor(onDismiss: () -> Unit, isLoading: Boolean, receiptHtml: String?, onDownloadPdf: () -> Unit, canDownload: Boolean) :
        this(receiptHtml ?: "", isLoading, canDownload, onDownloadPdf, onDismiss, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be the Composer and the second an Int. The Int is checked by the
        // cast, but its value is not used.
        p1 as Composer; p2 as Int
        // The flags passed on are changed with its lowest bit set, run through updateChangedFlags.
        // The secondary constructor starts changed at 0 and turns a null receiptHtml into an empty
        // string.
        cg.n(
            receiptHtml, isLoading, canDownload, onDownloadPdf, onDismiss,
            p1, updateChangedFlags(changed or 1),
        )
        return Unit
    }
}
