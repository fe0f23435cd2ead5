package com.caldatec.feature.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * Opens a WhatsApp chat with support, or shows a toast when no app can handle it.
 */
internal class OpenWhatsAppAction(
    private val context: Context,
) : () -> Unit {

    override operator fun invoke() {
        // The text query is already percent-encoded (%20 for spaces).
        val whatsappUrl = "https://wa.me/15550100000?text=Hello%20ExampleApp%20Support"

        try {
            // Any exception from startActivity, such as no app handling the link, ends in the
            // toast below.
            context.startActivity(
                Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(whatsappUrl) },
            )
        } catch (e: Exception) {
            Toast.makeText(context, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
        }
    }
}
