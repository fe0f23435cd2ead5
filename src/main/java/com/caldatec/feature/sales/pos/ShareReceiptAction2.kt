/*
 * Opens the system share chooser titled "Share Receipt" with the receipt text in a plain-text SEND
 * intent.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import android.content.Intent

internal class ShareReceiptAction2(
    private val context: Context,
    private val receiptText: String,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent("android.intent.action.SEND")
        intent.type = "text/plain"
        intent.putExtra("android.intent.extra.TEXT", receiptText)
        context.startActivity(Intent.createChooser(intent, "Share Receipt"))
    }
}
