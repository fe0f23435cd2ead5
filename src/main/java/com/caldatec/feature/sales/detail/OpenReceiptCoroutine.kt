/*
 * Saves downloaded receipt bytes as a PDF in the cache directory and opens it in a viewer, falling
 * back to a share chooser. Nothing happens when the view model or receiptBytes is null.
 * receiptBytes is reset to null afterwards whether or not opening worked, so each download is used
 * once.
 */
package com.caldatec.feature.sales.detail

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import com.caldatec.core.network.api.SaleResponse
import java.io.File
import kotlinx.coroutines.CoroutineScope

class OpenReceiptCoroutine(
    private val viewModel: SaleDetailViewModel?, private val context: Context,
    private val sale: SaleResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel?.receiptBytes?.value?.let { bytes ->
            try {
                // A null saleNumber gives receipt-sale.pdf, and a later receipt with the same name
                // overwrites the earlier file.
                val file = File(context.cacheDir, "receipt-${sale.saleNumber ?: "sale"}.pdf")
                file.writeBytes(bytes)
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws into the outer catch.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                val intent = Intent(Intent.ACTION_VIEW).apply { setDataAndType(uri, "application/pdf"); addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                // Any failure to start the viewer triggers the ACTION_SEND chooser, and a failure
                // there shows the toast.
                try { context.startActivity(intent) }
                catch (e: Exception) { context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply { type = "application/pdf"; putExtra(Intent.EXTRA_STREAM, uri); addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }, "Share Receipt PDF").apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }) }
            } catch (e: Exception) { Toast.makeText(context, "Failed to save PDF: ${e.message}", Toast.LENGTH_SHORT).show() }
            finally { viewModel?.receiptBytes?.value = null }
        }
    }
}
