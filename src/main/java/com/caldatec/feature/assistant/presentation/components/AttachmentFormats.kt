/*
 * Holds the chat input card and two attachment helpers. ChatInputCard puts no-op callbacks or a
 * base modifier in place of left-out parameters and keeps an expanded flag that starts false. It
 * wraps ChatInputCardContent in a rounded card through y_2.b. When r.v() is non-null, it stores a
 * ChatInputCardLambda holding the resolved arguments in that object's d field. supportedImageTypes
 * lists accepted image MIME types, and formatFileSize turns byte counts into short labels.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.g1_2
import androidx.compose.runtime.internal.i_2
import androidx.compose.runtime.Composer
import androidx.compose.material3.y_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppCorners
import assistant.AssistantAttachment
import assistant.ModelOption
import shape.CornerShapes

object AttachmentFormats {
    fun ChatInputCard(text: String, attachments: List<AssistantAttachment>, models: List<ModelOption>, selectedModel: ModelOption?, onTextChange: (String) -> Unit, onSend: () -> Unit, onPickImages: () -> Unit, onCaptureImage: () -> Unit, onPickFiles: () -> Unit, onVoiceInput: () -> Unit, onRemoveAttachment: (AssistantAttachment) -> Unit, isStreaming: Boolean, onCancelStreaming: () -> Unit, onSelectModel: (ModelOption) -> Unit, onOpenSettings: () -> Unit, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int, changed1: Int, default: Int) {
        val r = composer as Composer
        r.W(1798328060)
        // Set bits in default mean the caller left the parameter out
        val pickFiles: () -> Unit
        // Only four bits are read: 256 for onPickFiles, 8192 for onSelectModel, 16384 for
        // onOpenSettings and 32768 for modifier. For example, default 33024 (256 + 32768) gives an
        // empty pickFiles and o_2.c, and every other argument is used as given.
        if ((default and 256) != 0) {
            pickFiles = {}
        } else {
            pickFiles = onPickFiles
        }
        val selectModel: (ModelOption) -> Unit
        if ((default and 8192) != 0) {
            selectModel = {}
        } else {
            selectModel = onSelectModel
        }
        val openSettings: () -> Unit = if ((default and 16384) != 0) ({}) else onOpenSettings
        val resolvedModifier: androidx.compose.ui.Modifier
        if ((32768 and default) != 0) {
            resolvedModifier = androidx.compose.ui.o_2.c
        } else {
            resolvedModifier = modifier
        }
        r.V(1275766412)
        var value = r.L()
        // The expanded state is created only when r.L() returns the l_2.a marker; any other stored
        // value is reused as the state object that ChatInputCardContent receives.
        if (value === androidx.compose.runtime.l_2.a) {
            value = androidx.compose.runtime.s_2.H(false, androidx.compose.runtime.z0_2.S)
            r.h0(value)
        }
        val expandedState = value as g1_2<Boolean>
        r.r(false)
        val modifierField = androidx.compose.foundation.layout.p1_2.e(resolvedModifier, 1.0f)
        val corner = AppCorners.cardRadius
        y_2.b(
            modifierField,
            CornerShapes.rounded(corner, corner, 12),
            y_2.u(AppColors.cardSurface, r, 0),
            y_2.v(4, r, 62),
            null,
            i_2.b(r, 1852529902, ChatInputCardContent(models, attachments, expandedState, selectedModel, selectModel, openSettings, onRemoveAttachment, onSend, isStreaming, text, onTextChange, onPickImages, pickFiles, onCaptureImage, onVoiceInput, onCancelStreaming)),
            r,
            196608,
            16
        )
        // The stored lambda gets the resolved callbacks and modifier but the unchanged default, so
        // a rerun resolves the same bits to equivalent no-op or base values.
        val scopeObj = r.v()
        if (scopeObj != null) {
            scopeObj.d = ChatInputCardLambda(text, attachments, models, selectedModel, onTextChange, onSend, onPickImages, onCaptureImage, pickFiles, onVoiceInput, onRemoveAttachment, isStreaming, onCancelStreaming, selectModel, openSettings, resolvedModifier, changed, changed1, default)
        }
    }
    /**
     * A lookup matches only these exact lowercase strings, so a type with different case or extra
     * parameters is not found.
     */
    val supportedImageTypes: Set<String> = setOf("image/jpeg", "image/png", "image/gif", "image/webp")
    /**
     * Uses 1024-based steps and truncating Long division: 1536 gives "1 KB", 1048575 gives "1023
     * KB" and 5242880 gives "5 MB"; a negative count falls in the first branch and prints in B.
     */
    fun formatFileSize(bytes: Long): String {
        if (bytes < 1024L) {
            return "$bytes B"
        }
        if (bytes < 1048576L) {
            return "${bytes / 1024} KB"
        }
        return "${bytes / 1048576} MB"
    }
}
