/*
 * Opens the system app-details settings screen for this app, named by a package: URI built from
 * the context's package name.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Open app settings helper.
 */
private fun openAppSettings(context: Context) {
    val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.setData(Uri.parse("package:${context.packageName}"))
    context.startActivity(intent)
}
