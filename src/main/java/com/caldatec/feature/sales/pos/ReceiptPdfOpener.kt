/*
 * Downloads the receipt PDF of the view model's pending sale, writes it to the cache directory and
 * opens it in a viewer, falling back to a share chooser. Every failure ends in a short toast
 * rather than a thrown exception.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File

suspend fun SalesViewModel.openReceiptPdf(context: Context) {
    val pdfBytes = downloadReceipt()
    if (pdfBytes != null) {
        try {
            // With no pending sale the file is named receipt-sale.pdf. writeBytes replaces any
            // earlier file of the same name.
            val receiptFile = File(context.cacheDir, "receipt-" + (pendingSale.value ?: "sale") + ".pdf")
            receiptFile.writeBytes(pdfBytes)
            // The authority must match a FileProvider declared for this package, otherwise
            // getUriForFile throws and the outer catch shows the save-failure toast.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", receiptFile)
            val viewIntent = Intent("android.intent.action.VIEW")
            viewIntent.setDataAndType(uri, "application/pdf")
            viewIntent.addFlags(1)
            viewIntent.addFlags(268435456)
            try {
                context.startActivity(viewIntent)
            } catch (e: Exception) {
                // No PDF viewer available, offer sharing instead
                val shareIntent = Intent("android.intent.action.SEND")
                shareIntent.setType("application/pdf")
                shareIntent.putExtra("android.intent.extra.STREAM", uri)
                shareIntent.addFlags(1)
                val chooser = Intent.createChooser(shareIntent, "Share Receipt PDF")
                // The chooser needs FLAG_ACTIVITY_NEW_TASK too, like the view intent above.
                chooser.addFlags(268435456)
                context.startActivity(chooser)
            }
        } catch (e: Exception) {
            // This catch also receives a failure to start the chooser, so that case also reports
            // "Failed to save PDF".
            Toast.makeText(context, "Failed to save PDF: " + e.message, 0).show()
        }
    } else {
        Toast.makeText(context, "Failed to download receipt PDF", 0).show()
    }
}
