/*
 * Opens an email app with a support mailto address and a subject filled in. If starting the
 * activity throws, for example because no app handles mailto, a short toast reports that no email
 * app was found.
 */
package com.caldatec.feature.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

class SupportEmailAction(
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:support@company.example")
        intent.putExtra(Intent.EXTRA_SUBJECT, "App Support Request")
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            (Toast.makeText(context, "No email app found", Toast.LENGTH_SHORT)).show()
        }
    }
}
