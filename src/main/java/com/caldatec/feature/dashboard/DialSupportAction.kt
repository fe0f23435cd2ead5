/*
 * Opens the phone dialer with a fixed support number already filled in, using ACTION_DIAL, which
 * does not place the call itself.
 */
package com.caldatec.feature.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

internal class DialSupportAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val dialIntent =
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:+15555550100")
            }
        // Any exception, such as a missing dialer activity, shows a short toast instead of
        // crashing.
        try {
            context.startActivity(dialIntent)
        } catch (_: Exception) {
            Toast
                .makeText(
                    context,
                    "Unable to open dialer",
                    Toast.LENGTH_SHORT,
                ).show()
        }
    }
}
