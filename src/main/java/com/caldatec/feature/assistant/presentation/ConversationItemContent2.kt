/*
 * Content lambda that forwards the captured conversation, active flag and four callbacks, plus the
 * composer, to me.e.
 */
package com.caldatec.feature.assistant.presentation

import com.google.android.gms.internal.mlkit_vision_barcode.me
import kotlin.jvm.internal.Lambda
import model.Conversation

class ConversationItemContent2(
    private val conversation: Conversation,
    private val isActive: Boolean,
    private val onOpen: () -> Unit,
    private val onDelete: () -> Unit,
    private val onArchive: () -> Unit,
    private val onEditTitle: () -> Unit,
    private val changed: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        (p2 as Number).toInt()
        // The second argument is ignored; the stored changed value gets its lowest bit set (4
        // becomes 5, 5 stays 5) before it goes to s_2.R.
        me.e(conversation, isActive, onOpen, onDelete, onArchive, onEditTitle, composer, androidx.compose.runtime.s_2.R(changed or 1))
        return Unit
    }
}
