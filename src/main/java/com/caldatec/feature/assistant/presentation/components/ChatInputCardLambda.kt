/*
 * Holds every argument of AttachmentFormats.ChatInputCard and, when invoked, calls it again with
 * them and the given composer. ChatInputCard stores one of these so the card can be rebuilt with
 * its already resolved callbacks and modifier; the incoming p2 is ignored.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import assistant.AssistantAttachment
import assistant.ModelOption

/**
 * The constructor order must match the order ChatInputCard uses when it builds this positionally.
 * Several fields share the type () -> Unit, so a swap would still compile but wire the wrong
 * callback.
 */
class ChatInputCardLambda(
    private val text: String,
    private val attachments: List<AssistantAttachment>,
    private val models: List<ModelOption>,
    private val selectedModel: ModelOption?,
    private val onTextChange: (String) -> Unit,
    private val onSend: () -> Unit,
    private val onPickImages: () -> Unit,
    private val onCaptureImage: () -> Unit,
    private val onPickFiles: () -> Unit,
    private val onVoiceInput: () -> Unit,
    private val onRemoveAttachment: (AssistantAttachment) -> Unit,
    private val isStreaming: Boolean,
    private val onCancelStreaming: () -> Unit,
    private val onSelectModel: (ModelOption) -> Unit,
    private val onOpenSettings: () -> Unit,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val invocationPath = this
        // Only changed gets its low bit forced with or 1; changed1 goes through s_2.R as is, and
        // default passes unchanged.
        AttachmentFormats.ChatInputCard(
            invocationPath.text,
            invocationPath.attachments,
            invocationPath.models,
            invocationPath.selectedModel,
            invocationPath.onTextChange,
            invocationPath.onSend,
            invocationPath.onPickImages,
            invocationPath.onCaptureImage,
            invocationPath.onPickFiles,
            invocationPath.onVoiceInput,
            invocationPath.onRemoveAttachment,
            invocationPath.isStreaming,
            invocationPath.onCancelStreaming,
            invocationPath.onSelectModel,
            invocationPath.onOpenSettings,
            invocationPath.modifier,
            p1,
            s_2.R(changed or 1),
            s_2.R(changed1),
            invocationPath.default
        )
    }
}
