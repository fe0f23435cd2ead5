/*
 * Captures the media type, name, base64 text and changed flags of one attachmentChip call and
 * replays that call every time it is invoked.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class AttachmentChipLambda(
    private val mediaType: String?,
    private val name: String,
    private val base64: String,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags passed in are ignored; the saved flags with bit 1 set go through
        // updateChangedFlags instead.
        attachmentChip(mediaType, name, base64, composer, updateChangedFlags(changed or 1))
    }
}
