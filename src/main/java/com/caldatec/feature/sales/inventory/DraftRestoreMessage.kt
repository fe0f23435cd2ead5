package com.caldatec.feature.sales.inventory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import java.time.Instant
import java.time.format.DateTimeFormatter

/** Asks whether to restore an unsaved draft, naming its date when known. */
@Composable
internal fun DraftRestoreMessage(lastModified: Instant?, formatter: DateTimeFormatter?) {
    // The date is named only when both the timestamp and the formatter are present. Missing either
    // gives the generic prompt.
    val message = if (lastModified != null && formatter != null) {
        "You have an unsaved draft from ${formatter.format(lastModified)}. Would you like to restore it?"
    } else {
        "You have an unsaved draft. Would you like to restore it?"
    }
    Text(text = message)
}
