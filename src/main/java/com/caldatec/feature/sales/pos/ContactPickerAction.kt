/*
 * Wraps a contact-picker launcher in a click callback that starts the picker with no input; if
 * launching throws, it shows a short toast instead of crashing.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Contact picker trigger action.
 */
internal fun contactPickerAction(
    context: Context,
    contactPickerLauncher: ManagedActivityResultLauncher<Void?, Uri?>,
): () -> Unit {
    return {
        try {
            contactPickerLauncher.launch(null)
        } catch (e: Exception) {
            Toast.makeText(context, "Contact picker not available", Toast.LENGTH_SHORT).show()
        }
    }
}
