/*
 * Handles the result of a contact pick by reading the contact's phone number and display name on
 * the IO dispatcher and writing them into the shared name and phone states. A null URI, as after a
 * cancelled pick, does nothing. Only the first row is read. The phone is set only for a non-blank
 * number, and the name only if it is still blank, so a typed name is kept.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

internal class ContactUriPickHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val name: MutableState<String>,
    private val phone: MutableState<String>,
) : (Uri?) -> Unit {

    override fun invoke(uri: Uri?) {
        uri?.let { contactUri ->
            scope.launch(Dispatchers.IO) {
                try {
                    val cursor = context.contentResolver.query(
                        contactUri,
                        arrayOf(
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ),
                        null,
                        null,
                        null
                    )
                    // A null cursor skips the read entirely; use closes the cursor even if reading
                    // throws.
                    cursor?.use {
                        // An empty result leaves both fields unchanged.
                        if (it.moveToFirst()) {
                            val number = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            val displayName = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                            if (!number.isNullOrBlank()) {
                                phone.value = number
                                if (name.value.isBlank()) {
                                    // A contact with no display name gets the walk-in label
                                    // instead.
                                    name.value = displayName ?: "Walk-in Customer"
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine still stops when its scope is
                    // cancelled, rather than showing the error toast.
                    if (e is CancellationException) throw e
                    // A failed read (such as a SecurityException from the query) shows the read-error
                    // toast instead of crashing the app.
                    withContext(Dispatchers.Main, ContactReadErrorToastCoroutine(context))
                }
            }
        }
    }
}
