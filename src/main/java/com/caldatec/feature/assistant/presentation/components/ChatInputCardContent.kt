/*
 * Builds the chat input area as one column. In order, the column holds an optional model picker
 * with a settings button, an optional row of attachment chips with a count and size line, the text
 * field with its action buttons, and a character counter. Every input arrives through the
 * constructor as an immutable value, and invoke reads those values on each call. The only mutable
 * state it touches is modelDropdownExpandedDelegate, which the open, dismiss and menu-content
 * helpers all receive. User actions leave through callbacks such as onSend, onTextChange and
 * onRemoveAttachment, and isStreaming switches the input row between editing with a send button
 * and a locked state with a stop button.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import androidx.compose.material3.n8_2
import androidx.compose.material3.v8_2

import com.google.android.gms.internal.mlkit_vision_barcode.fe

import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppShapes
import com.caldatec.core.ui.theme.AppTypography
import composeutil.ComposeOutlines
import assistant.AssistantAttachment
import assistant.ModelOption
import functions.NoArgAction
import functions.OnItemClickAction
import functions.ThreeArgAction
import lang.UnitValue
import shapes.CornerShapes
import textutil.StringFormats

/**
 * All fields are vals, so new text, attachments or streaming state needs a new instance, because
 * invoke reads the fields directly. An empty models list hides the whole picker section, and an
 * empty attachments list hides the chips and the info line beneath them.
 */
class ChatInputCardContent(
    private val models: List<ModelOption>,
    private val attachments: List<AssistantAttachment>,
    private val modelDropdownExpandedDelegate: androidx.compose.runtime.g1_2<Boolean>,
    private val selectedModel: ModelOption?,
    private val onSelectModel: (ModelOption) -> Unit,
    private val onOpenSettings: NoArgAction,
    private val onRemoveAttachment: (AssistantAttachment) -> Unit,
    private val onSend: NoArgAction,
    private val isStreaming: Boolean,
    private val text: String,
    private val onTextChange: (String) -> Unit,
    private val onPickImages: NoArgAction,
    private val onPickFiles: NoArgAction,
    private val onCaptureImage: NoArgAction,
    private val onVoiceInput: NoArgAction,
    private val onCancelStreaming: NoArgAction,
) : kotlin.jvm.internal.m_2(3), ThreeArgAction {

    /**
     * Takes three untyped arguments. p1 is never read, p2 must be a Composer and p3 a Number, or
     * the casts below throw ClassCastException. The result is always UnitValue.INSTANCE; the real
     * effect is the sequence of calls made on the composer.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        // Both alignments are picked once. mainRowAlignment serves the model row and the input
        // row, while secondaryRowAlignment serves the settings, attachment, info and counter rows.
        val mainRowAlignment = androidx.compose.ui.b_2.Y
        val secondaryRowAlignment = androidx.compose.ui.b_2.X
        // When changed masked with 0x51 equals 16 and composer.D() returns true, only composer.P()
        // runs and nothing below is emitted. Any other changed value, 0 included, takes the else
        // branch.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            // modifier is the base from which every child modifier here is built; the picker box
            // and the settings row use it unchanged.
            val modifier = androidx.compose.ui.o_2.c
            // The outer column's modifier is derived from modifier with 1.0f and then given
            // AppDimens.spacingLg and AppDimens.spacingMd through b_2.p; all other sections sit
            // inside this column.
            val cardModifier = androidx.compose.foundation.layout.b_2.p(
                androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f),
                AppDimens.spacingLg,
                AppDimens.spacingMd
            )
            val startArrangement = androidx.compose.foundation.layout.l_2.a
            val spacing = AppDimens.spacingSm
            // spacing (AppDimens.spacingSm) is the gap for the column arrangement, the model row
            // and the attachment row, so changing it moves all three together.
            val columnArrangement = androidx.compose.foundation.layout.i_2(spacing)
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                columnArrangement,
                androidx.compose.ui.b_2.a0,
                composerImpl
            )
            composerImpl.V(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.n()
            // constructor, setMeasurePolicy, setLocalMap and setKeyHash are read once and shared
            // by every nested layout. Each layout section below repeats the same order: read P and
            // n(), build content from its modifier, call Y(), call m(constructor) when O is true
            // or k0() otherwise, then apply the measure policy, the local map and the key hash.
            val constructor = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(cardModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, columnLocalMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is pushed only when O is true or the value read back from L() differs
            // from columnKeyHash; otherwise that update is skipped.
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeOutlines.startMaterialized(composerImpl, columnContent, composerImpl, 0, 2058660585)
            composerImpl.V(1203446732)
            val modelsEmpty = models.isEmpty()
            // emptyValue is the sentinel that values read with composerImpl.L() are compared
            // against. A match is the only case in which the open and dismiss helpers below are
            // created, and one of the cases in which the text and send helpers are recreated.
            val emptyValue = androidx.compose.runtime.l_2.a
            // Model picker and settings
            if (!modelsEmpty) {
                // The model section exists only when models is non-empty. With no models, the
                // column goes straight to the attachment check, and the r(false) after this block
                // runs either way.
                val modelRowModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
                val modelRowPolicy = androidx.compose.runtime.n_2.f(
                    spacing,
                    composerImpl,
                    693286680,
                    mainRowAlignment,
                    composerImpl
                )
                composerImpl.V(-1323940314)
                val modelRowKeyHash = composerImpl.P
                val modelRowLocalMap = composerImpl.n()
                val modelRowContent = androidx.compose.ui.layout.t_2.k(modelRowModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, modelRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, modelRowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != modelRowKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(modelRowKeyHash, composerImpl, modelRowKeyHash, setKeyHash)
                }
                ComposeOutlines.startMaterialized(composerImpl, modelRowContent, composerImpl, 0, 2058660585)
                composerImpl.V(733328855)
                val boxPolicy = androidx.compose.foundation.layout.r_2.c(
                    androidx.compose.ui.b_2.c,
                    false,
                    composerImpl
                )
                composerImpl.V(-1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocalMap = composerImpl.n()
                val boxContent = androidx.compose.ui.layout.t_2.k(modifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, boxPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, boxLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                ComposeOutlines.startMaterialized(composerImpl, boxContent, composerImpl, 0, 2058660585)
                composerImpl.V(478432198)
                // OpenModelDropdown is created only when L() yields emptyValue, and it is then
                // passed to h0. On other calls, the value read back is cast to NoArgAction and
                // used as is.
                var openDropdown = composerImpl.L()
                if (openDropdown === emptyValue) {
                    openDropdown = OpenModelDropdown(modelDropdownExpandedDelegate)
                    composerImpl.h0(openDropdown)
                }
                val onOpenDropdown = openDropdown as NoArgAction
                composerImpl.r(false)
                // The picker button's label is SelectedModelLabel(selectedModel). selectedModel
                // may be null, and the label receives it unchanged.
                androidx.compose.material3.i3_2.a(
                    onOpenDropdown,
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        -724609396,
                        SelectedModelLabel(selectedModel)
                    ),
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    composerImpl,
                    54,
                    0,
                    2044
                )
                // expanded is read from the shared delegate on every call, so any change made
                // through the delegate by the open, dismiss or menu helpers shows on the next run
                // of invoke.
                val expanded = modelDropdownExpandedDelegate.value
                composerImpl.V(478449799)
                // Follows the same rule as the open action: ModelDropdownDismiss is made only when
                // emptyValue is read, and it is bound to the same delegate.
                var dismissDropdown = composerImpl.L()
                if (dismissDropdown === emptyValue) {
                    dismissDropdown = ModelDropdownDismiss(modelDropdownExpandedDelegate)
                    composerImpl.h0(dismissDropdown)
                }
                val onDismissDropdown = dismissDropdown as NoArgAction
                composerImpl.r(false)
                // The menu receives expanded and the dismiss action. Its content,
                // ModelDropdownContent, gets models, onSelectModel and the same delegate, so all
                // three helpers act on one flag.
                androidx.compose.material3.y_2.c(
                    expanded,
                    onDismissDropdown,
                    androidx.compose.foundation.layout.p1_2.i(modifier, 0.0f, 300f, 1),
                    0L,
                    null,
                    null,
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        -1443258788,
                        ModelDropdownContent(models, onSelectModel, modelDropdownExpandedDelegate)
                    ),
                    composerImpl,
                    1573296,
                    56
                )
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                // The settings row is spaced by AppDimens.spacingXs and aligned with
                // secondaryRowAlignment. The model row uses spacing and mainRowAlignment instead.
                val settingsRowPolicy = androidx.compose.runtime.n_2.f(
                    AppDimens.spacingXs,
                    composerImpl,
                    693286680,
                    secondaryRowAlignment,
                    composerImpl
                )
                composerImpl.V(-1323940314)
                val settingsRowKeyHash = composerImpl.P
                val settingsRowLocalMap = composerImpl.n()
                val settingsRowContent = androidx.compose.ui.layout.t_2.k(modifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, settingsRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, settingsRowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != settingsRowKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(settingsRowKeyHash, composerImpl, settingsRowKeyHash, setKeyHash)
                }
                ComposeOutlines.startMaterialized(composerImpl, settingsRowContent, composerImpl, 0, 2058660585)
                // The settings button forwards straight to onOpenSettings, using a modifier
                // derived from 28f and the icon ChatInputComposables.settingsIcon.
                androidx.compose.material3.y_2.g(
                    onOpenSettings,
                    androidx.compose.foundation.layout.p1_2.m(modifier, 28f),
                    false,
                    null,
                    null,
                    ChatInputComposables.settingsIcon,
                    composerImpl,
                    196656,
                    28
                )
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            }
            composerImpl.r(false)
            composerImpl.V(1203552322)
            // Attachment chips
            if (attachments.isNotEmpty()) {
                // The chip row's modifier combines the base modifier with r_2.q(composerImpl)
                // through r_2.n; the info line below builds its own separate modifier.
                val attachmentsRowModifier = androidx.compose.foundation.r_2.n(
                    modifier,
                    androidx.compose.foundation.r_2.q(composerImpl)
                )
                val attachmentsRowPolicy = androidx.compose.runtime.n_2.f(
                    spacing,
                    composerImpl,
                    693286680,
                    secondaryRowAlignment,
                    composerImpl
                )
                composerImpl.V(-1323940314)
                val attachmentsRowKeyHash = composerImpl.P
                val attachmentsRowLocalMap = composerImpl.n()
                val attachmentsRowContent = androidx.compose.ui.layout.t_2.k(attachmentsRowModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, attachmentsRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, attachmentsRowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != attachmentsRowKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(
                        attachmentsRowKeyHash,
                        composerImpl,
                        attachmentsRowKeyHash,
                        setKeyHash
                    )
                }
                ComposeOutlines.startMaterialized(composerImpl, attachmentsRowContent, composerImpl, 0, 2058660585)
                composerImpl.V(1815044690)
                // One chip is made per attachment in list order, so two entries with the same name
                // yield two chips. A chip's own click is EmptyActionLambda.noOp; removal goes only
                // through AttachmentRemoveAction, which captures this attachment and
                // onRemoveAttachment.
                for (attachment in attachments) {
                    // An attachment counts as an image if its type matches a known image family or "image/"
                    val isImage = AttachmentFormats.imageMimeTypes.any {
                        // any stops at the first matching entry. If imageMimeTypes is empty, only
                        // the "image/" test decides; both tests pass false as the first argument
                        // to n_2.p.
                        kotlin.text.n_2.p(false, attachment.mediaType, kotlin.text.f_2.Q(it, "/"))
                    } || kotlin.text.n_2.p(false, attachment.mediaType, "image/")
                    // isImage affects only the icon slot, through DescriptionIconContent;
                    // otherwise every attachment gets the same chip.
                    androidx.compose.material3.i3_2.a(
                        EmptyActionLambda.noOp,
                        androidx.compose.runtime.internal.i_2.b(
                            composerImpl,
                            1275975879,
                            AttachmentNameText(attachment)
                        ),
                        null,
                        false,
                        androidx.compose.runtime.internal.i_2.b(
                            composerImpl,
                            176224330,
                            DescriptionIconContent(isImage)
                        ),
                        androidx.compose.runtime.internal.i_2.b(
                            composerImpl,
                            -1622015285,
                            AttachmentRemoveAction(onRemoveAttachment, attachment)
                        ),
                        null,
                        null,
                        null,
                        null,
                        null,
                        composerImpl,
                        221238,
                        0,
                        1996
                    )
                }
                ComposeOutlines.endGroups(composerImpl, false, false, true, false)
                composerImpl.r(false)
                // Sums sizeBytes across all attachments into a Long. For example, files of
                // 3,000,000 and 1,500,000 bytes leave next at 4,500,000. The list cannot be empty
                // in this branch, and an empty one would leave 0.
                val attachmentsIterator = attachments.iterator()
                var next = 0L
                while (attachmentsIterator.hasNext()) {
                    next += attachmentsIterator.next().sizeBytes
                }
                val fillMaxSize = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
                val spaceBetween = androidx.compose.foundation.layout.l_2.g
                composerImpl.V(693286680)
                // The info row is arranged with the value held in spaceBetween and aligned like
                // the other secondary rows; it holds the summary text and, at times, the loading
                // element.
                val infoRowPolicy = androidx.compose.foundation.layout.m1_2.a(
                    spaceBetween,
                    secondaryRowAlignment,
                    composerImpl
                )
                composerImpl.V(-1323940314)
                val infoRowKeyHash = composerImpl.P
                val infoRowLocalMap = composerImpl.n()
                val infoRowContent = androidx.compose.ui.layout.t_2.k(fillMaxSize)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, infoRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, infoRowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != infoRowKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(infoRowKeyHash, composerImpl, infoRowKeyHash, setKeyHash)
                }
                ComposeOutlines.startMaterialized(composerImpl, infoRowContent, composerImpl, 0, 2058660585)
                // Attachment count and total size against the 20 MB limit
                val stringBuilder = attachments.size.toString() + " file(s) (" +
                    AttachmentFormats.formatFileSize(next) + " / " +
                    AttachmentFormats.formatFileSize(20971520L) + ")"
                val bodyStyle = AppTypography.body
                // Copies the caption style with only the colour set to AppColors.textSecondary;
                // every other slot receives 0L or null.
                val infoStyle = androidx.compose.ui.text.TextStyle.a(
                    AppTypography.caption,
                    AppColors.textSecondary,
                    0L,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    16777214
                )
                // With two attachments totalling 4,500,000 bytes, the text is "2 file(s) ("
                // followed by formatFileSize(4500000), " / ", formatFileSize(20971520) and ")".
                // The limit is only shown here; nothing in this method rejects a larger total.
                fg.b(
                    stringBuilder,
                    null,
                    0L,
                    fe.d(10),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    infoStyle,
                    composerImpl,
                    3072,
                    0,
                    65526
                )
                // An attachment that has a size but no data yet is still loading
                val loading = attachments.any { it.sizeBytes > 0L && it.base64Data.length == 0 }
                composerImpl.V(1815127302)
                // Appears when at least one attachment has sizeBytes above zero and an empty
                // base64Data. A zero-byte attachment with no data does not trigger it, and several
                // loading attachments still yield a single element built from 60f and 4f.
                if (loading) {
                    k9_2.b(
                        androidx.compose.foundation.layout.p1_2.g(
                            androidx.compose.foundation.layout.p1_2.p(modifier, 60f),
                            4f
                        ),
                        0L,
                        0L,
                        0,
                        composerImpl,
                        6,
                        14
                    )
                }
                ComposeOutlines.endGroups(composerImpl, false, false, true, false)
                composerImpl.r(false)
                // b_2.d adds an element built from AppDimens.spacingXs after the info row. It sits
                // inside the attachments branch, so it is absent when there are no attachments.
                androidx.compose.foundation.layout.b_2.d(
                    composerImpl,
                    androidx.compose.foundation.layout.p1_2.g(modifier, AppDimens.spacingXs)
                )
            }
            composerImpl.r(false)
            // Text field and action buttons
            val inputRowModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            composerImpl.V(693286680)
            // The input row is always emitted, whatever models and attachments contain.
            val inputRowPolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                mainRowAlignment,
                composerImpl
            )
            composerImpl.V(-1323940314)
            val inputRowKeyHash = composerImpl.P
            val inputRowLocalMap = composerImpl.n()
            val inputRowContent = androidx.compose.ui.layout.t_2.k(inputRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, inputRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, inputRowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != inputRowKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(inputRowKeyHash, composerImpl, inputRowKeyHash, setKeyHash)
            }
            ComposeOutlines.startMaterialized(composerImpl, inputRowContent, composerImpl, 0, 2058660585)
            if (!(1.0f > 0.0)) {
                val message = StringFormats.join("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The weight is capped at Float.MAX_VALUE, so 1.0f stays 1.0f, and it is passed
            // together with true. This element is the text field's modifier, so the field shares
            // the row with the fixed buttons after it.
            val weightElement = LayoutWeightElement(
                if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE,
                true
            )
            val textFieldShape = CornerShapes.rounded(AppShapes.cornerMedium)
            val textFieldDefaults = n8_2.a
            val focusedIndicatorColor = AppColors.primary
            val unfocusedIndicatorColor = AppColors.outline
            val containerColor = AppColors.surfaceVariant
            // containerColor fills both container slots, focused and unfocused. The indicator
            // switches between AppColors.primary when focused and AppColors.outline when not, and
            // the remaining colour slots receive 0L.
            val textFieldColors: TextFieldColors = n8_2.d(
                0L,
                0L,
                0L,
                containerColor,
                containerColor,
                0L,
                0L,
                focusedIndicatorColor,
                unfocusedIndicatorColor,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                composerImpl,
                2147477455
            )
            val keyboardOptions = androidx.compose.foundation.text.w1_2(0, 4, 23)
            composerImpl.V(1815180275)
            val sendChanged = composerImpl.f(onSend)
            var imeAction = composerImpl.L()
            // SendOnImeAction is rebuilt when composerImpl.f(onSend) returns true or L() yields
            // emptyValue; otherwise the object read back is reused. The IME action then calls the
            // same onSend as the send button.
            if (sendChanged || imeAction === emptyValue) {
                imeAction = SendOnImeAction(onSend)
                composerImpl.h0(imeAction)
            }
            val onImeSend = imeAction as OnItemClickAction
            composerImpl.r(false)
            val keyboardActions = androidx.compose.foundation.text.v1_2(null, null, onImeSend, 31)
            // inputEnabled is the single switch for the text field and the image, file, camera and
            // voice buttons, so all of them are disabled while isStreaming is true.
            val inputEnabled = !isStreaming
            composerImpl.V(1815147709)
            val textChangeChanged = composerImpl.f(onTextChange)
            var textChange = composerImpl.L()
            // Uses the same rule as the IME action: TextChangeAction is rebuilt when
            // composerImpl.f(onTextChange) returns true or nothing usable is read, so each edit
            // reaches onTextChange.
            if (textChangeChanged || textChange === emptyValue) {
                textChange = TextChangeAction(onTextChange)
                composerImpl.h0(textChange)
            }
            val onValueChange = textChange as OnItemClickAction
            composerImpl.r(false)
            // The field shows text, reports edits through onValueChange, uses
            // ChatInputComposables.placeholder, and receives the keyboard options and actions
            // built above. It is also disabled during streaming, like the four buttons after it.
            v8_2.a(
                text,
                onValueChange,
                weightElement,
                inputEnabled,
                false,
                null,
                null,
                ChatInputComposables.placeholder,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                keyboardOptions,
                keyboardActions,
                false,
                6,
                1,
                null,
                textFieldShape,
                textFieldColors,
                composerImpl,
                12582912,
                906166272,
                0,
                1212272
            )
            // Each of the four pick and capture buttons forwards directly to its own callback;
            // none of them checks the attachment count, the total size or the 20 MB figure.
            androidx.compose.material3.y_2.g(
                onPickImages,
                null,
                inputEnabled,
                null,
                null,
                ChatInputComposables.pickImagesIcon,
                composerImpl,
                196608,
                26
            )
            androidx.compose.material3.y_2.g(
                onPickFiles,
                null,
                inputEnabled,
                null,
                null,
                ChatInputComposables.pickFilesIcon,
                composerImpl,
                196608,
                26
            )
            androidx.compose.material3.y_2.g(
                onCaptureImage,
                null,
                inputEnabled,
                null,
                null,
                ChatInputComposables.cameraIcon,
                composerImpl,
                196608,
                26
            )
            androidx.compose.material3.y_2.g(
                onVoiceInput,
                null,
                inputEnabled,
                null,
                null,
                ChatInputComposables.micIcon,
                composerImpl,
                196608,
                26
            )
            // While streaming, the stop button, which calls onCancelStreaming, takes the place of
            // the send button, so the row ends with exactly one of the two.
            if (isStreaming) {
                composerImpl.V(436968417)
                androidx.compose.material3.y_2.g(
                    onCancelStreaming,
                    null,
                    false,
                    null,
                    null,
                    ChatInputComposables.stopIcon,
                    composerImpl,
                    196608,
                    30
                )
                composerImpl.r(false)
            } else {
                composerImpl.V(437205009)
                // Send is enabled when n_2.j(text) returns false or at least one attachment
                // exists. For example, with one attachment it stays enabled even when text is
                // empty, and with no attachments it depends on text alone.
                androidx.compose.material3.y_2.g(
                    onSend,
                    null,
                    !kotlin.text.n_2.j(text) || !attachments.isEmpty(),
                    null,
                    null,
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        -1669463415,
                        SendMessageButton(text, attachments)
                    ),
                    composerImpl,
                    196608,
                    26
                )
                composerImpl.r(false)
            }
            ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            // Character counter, highlighted past 1800 characters
            val counterRowModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            val endArrangement = androidx.compose.foundation.layout.l_2.b
            composerImpl.V(693286680)
            val counterRowPolicy = androidx.compose.foundation.layout.m1_2.a(
                endArrangement,
                secondaryRowAlignment,
                composerImpl
            )
            composerImpl.V(-1323940314)
            val counterRowKeyHash = composerImpl.P
            val counterRowLocalMap = composerImpl.n()
            val counterRowContent = androidx.compose.ui.layout.t_2.k(counterRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, counterRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, counterRowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != counterRowKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(counterRowKeyHash, composerImpl, counterRowKeyHash, setKeyHash)
            }
            ComposeOutlines.startMaterialized(composerImpl, counterRowContent, composerImpl, 0, 2058660585)
            // length is String.length of text. nearLimit compares it with 1800.0, so 1801
            // characters turn the counter AppColors.warning while 1800 keep
            // AppColors.textSecondary.
            val length = text.length
            val nearLimit = length > 1800.0
            // The label is built from length and the fixed "/2000" suffix. 2000 is only shown;
            // this method does not stop longer input.
            val stringBuilder3 = androidx.compose.runtime.n_2.k(length, "/2000")
            val counterBodyStyle = AppTypography.body
            val counterStyle = androidx.compose.ui.text.TextStyle.a(
                AppTypography.caption,
                if (nearLimit) AppColors.warning else AppColors.textSecondary,
                0L,
                null,
                null,
                0L,
                0L,
                null,
                16777214
            )
            // The counter text passes the same fe.d(10) argument and caption base as the
            // attachment summary, so the two lines differ only in their colour rule.
            fg.b(
                stringBuilder3,
                null,
                0L,
                fe.d(10),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                counterStyle,
                composerImpl,
                3072,
                0,
                65526
            )
            // These are the last two closing calls of the method, and every section must be
            // emitted before them.
            ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            ComposeOutlines.endGroups(composerImpl, false, true, false, false)
        }
        // Returned from both branches, including the case where only composer.P() ran.
        return UnitValue.INSTANCE
    }
}
