/*
 * Reads a picked contact from its content URI and copies its name and first phone number into
 * Compose state. load() runs both queries on the caller's dispatcher and hands the name and number
 * to ContactNameCoroutine and PhoneNumberNormalizer on the main dispatcher. Any exception along
 * the way ends the load with ContactReadErrorToastCoroutine on the main dispatcher.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactLoader(
    private val context: Context,
    private val uri: Uri,
    private val name: MutableState<String>,
    private val phone: MutableState<String>
) {
    suspend fun load() {
        try {
            // A null cursor, or an empty one below, ends the load with no state change and no
            // toast.
            val cursor = context.contentResolver.query(uri, null, null, null, null) ?: return
            cursor.use { c ->
                if (!c.moveToFirst()) return@use
                val nameIndex = c.getColumnIndex("display_name")
                val hasPhoneIndex = c.getColumnIndex("has_phone_number")
                val contactName = if (nameIndex >= 0) c.getString(nameIndex) else ""
                // Missing columns are tolerated: the name falls back to an empty string and the
                // phone lookup is skipped.
                val hasPhone = hasPhoneIndex >= 0 && c.getInt(hasPhoneIndex) > 0

                val idIndex = c.getColumnIndex("_id")
                val contactId = if (idIndex >= 0) c.getString(idIndex) else null

                withContext(Dispatchers.Main, ContactNameCoroutine(contactName, name))

                // The phone number is read from the contact's data rows
                if (hasPhone && contactId != null) {
                    val phoneCursor = context.contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        "contact_id = ?", arrayOf(contactId), null
                    )
                    phoneCursor?.use { pc ->
                        if (pc.moveToFirst()) {
                            val numberIndex = pc.getColumnIndex("data1")
                            val number = if (numberIndex >= 0) pc.getString(numberIndex) else ""
                            withContext(Dispatchers.Main, PhoneNumberNormalizer(number, phone))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main, ContactReadErrorToastCoroutine(context))
        }
    }
}
