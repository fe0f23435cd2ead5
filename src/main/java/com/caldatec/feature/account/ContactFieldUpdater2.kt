/*
 * Text-change callback that writes each new string straight into the contact MutableState, so
 * composables reading it recompose.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ContactFieldUpdater2(
    private val contact: MutableState<String>
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
        contact.value = p1
    }
}
