/*
 * Suspend callback that shows a short "Could not read contact" toast with the stored Context.
 * Toast needs a Looper thread, so launch it on one.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import android.widget.Toast

internal class ContactReadErrorToastCoroutine(
    private val context: Context,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        Toast.makeText(context, "Could not read contact", Toast.LENGTH_SHORT).show()
    }
}
