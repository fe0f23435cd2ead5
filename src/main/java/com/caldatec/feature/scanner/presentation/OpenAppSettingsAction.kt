/*
 * Opens the system app-details settings screen for this app when invoked.
 */
package com.caldatec.feature.scanner.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class OpenAppSettingsAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The package: scheme with the app's own package name picks which app's details
                // page the settings screen shows.
                data = Uri.parse("package:${context.packageName}")
            }
        context.startActivity(intent)
    }
}
