/*
 * Builds the body of the assistant settings sheet as a function object that a column scope calls
 * with its composer and change flags. The constructor captures the current settings, the provider
 * list, the testing and saving flags, the last test result, three state holders and the update
 * callbacks. Each invoke reads them once and lays out seven sections in a fixed order: a title row
 * with an optional saved notice, the provider grid, the models of the matched provider, the API
 * key field, the temperature slider, the connection test with its result, and the save and clear
 * actions. User input never changes the captured values directly. It leaves through the callbacks
 * or through the holders selectedProviderId, apiKeyVisible and clearConfirm, which are handed on
 * to the helper classes.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.material3.v8_2
import androidx.compose.material3.xb
import com.google.android.gms.internal.mlkit_vision_barcode.fe
import com.google.android.gms.internal.mlkit_vision_barcode.ma_2
import com.google.android.gms.internal.mlkit_vision_barcode.oc
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import composehelpers.ComposerHelpers
import assistant.AssistantProviderStatus
import assistant.AssistantSettings
import assistant.ProviderInfo
import texthelpers.MessageHelpers

// ── Settings Sheet Content ──

class AssistantSettingsSheetContent(
    private val saved: Boolean,
    private val providers: List<ProviderInfo>,
    private val settings: AssistantSettings?,
    private val onUpdateApiKey: (String) -> Unit,
    private val onUpdateTemperature: (Double) -> Unit,
    private val isTesting: Boolean,
    private val onTestConnection: () -> Unit,
    private val testResult: AssistantProviderStatus?,
    private val selectedProviderId: androidx.compose.runtime.g1_2<String>,
    private val onUpdateProvider: (String) -> Unit,
    private val onValidateProvider: (String) -> Unit,
    private val onUpdateModel: (String) -> Unit,
    private val apiKeyVisible: androidx.compose.runtime.g1_2<Any?>,
    private val isSaving: Boolean,
    private val onSave: () -> Unit,
    private val clearConfirm: androidx.compose.runtime.g1_2<Boolean>
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Casts p1 to ColumnScope, p2 to Composer and p3 to a Number whose Int value carries the
     * change flags; arguments of any other type throw ClassCastException before anything is
     * emitted. The result is always Unit, matching the three-argument function type the class
     * implements.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        val centerVertically = androidx.compose.ui.b_2.Y
        val start = androidx.compose.ui.b_2.a0
        // The whole sheet is replaced by composer.P() only when the masked flags equal 16 and
        // composer.D() returns true; in every other case all seven sections are rebuilt from the
        // captured constructor values.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            val modifier = androidx.compose.ui.o_2.c
            val columnModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.r_2.s(
                    androidx.compose.foundation.layout.p1_2.i(androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), 0.0f, 640f, 1),
                    androidx.compose.foundation.r_2.q(composer)
                ),
                AppDimens.spacingXl
            )
            // AppDimens.spacingLg separates the top-level sections, while the model list below
            // builds its own tighter spacingXs arrangement.
            val sectionArrangement = androidx.compose.foundation.layout.i_2(AppDimens.spacingLg)
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(sectionArrangement, start, composerImpl)
            composerImpl.V(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
            // Each layout node in this method repeats one sequence: capture the key hash P and
            // locals n(), call Y(), then m(factory) when O is set or k0() otherwise, apply the
            // measure policy and locals through s_2.P, update the key hash, and emit content. The
            // header, models, result and actions layouts copy it, so a change here must be
            // mirrored in each of them.
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash setter runs only when O is set or L() no longer equals the hash
            // captured above, so an unchanged node keeps its stored value.
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposerHelpers.emitContentAndStartGroup(composerImpl, columnContent, composerImpl, 0, 2058660585)

            // Row 1: Header
            composerImpl.V(693286680)
            val headerMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                centerVertically,
                composerImpl
            )
            composerImpl.V(-1323940314)
            val headerKeyHash = composerImpl.P
            val headerLocals = composerImpl.n()
            val headerContent = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, headerMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, headerLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != headerKeyHash) {
                ComposerHelpers.updateCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            headerContent.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
            composerImpl.V(2058660585)
            val headerIcon = oc.a()
            val headerTint = AppColors.primary
            d5.a(headerIcon, null, androidx.compose.foundation.layout.p1_2.m(modifier, 20f), headerTint, composerImpl, 432, 0)
            androidx.compose.foundation.layout.b_2.d(
                composerImpl,
                androidx.compose.foundation.layout.p1_2.p(modifier, AppDimens.spacingMd)
            )
            fg.b(
                "Assistant Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.title, composerImpl, 6, 0, 65534
            )
            ComposerHelpers.endGroups(composerImpl, false, true, false, false)
            // The saved notice sits inside its own V(-377534568) and r(false) pair, which runs
            // whether or not saved is true, so the calls stay balanced on both paths; the same
            // bracketing wraps the models, result and clear-handler blocks.
            composerImpl.V(-377534568)
            if (saved) {
                // Emitted only while saved is true; the caption style is passed with
                // AppColors.success so the notice shares the colour of a passing test result.
                fg.b(
                    "Settings saved successfully", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    androidx.compose.ui.text.TextStyle.a(
                        Typography.caption,
                        AppColors.success, 0L, androidx.compose.ui.text.font.v.V, null, 0L, 0L, null,
                        16777210
                    ), composerImpl, 6, 0, 65534
                )
            }
            composerImpl.r(false)

            // Row 2: Provider selector
            val labelStyle = Typography.label
            val semiBold = androidx.compose.ui.text.font.v.U
            fg.b(
                "Provider", null, 0L, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                composerImpl, 196614, 0, 65502
            )
            // The provider list, the shared selectedProviderId holder and both provider callbacks
            // go to ProviderGridItems, which builds the grid contents; gridSpacing is used for
            // both the horizontal and the vertical gaps.
            val gridCells = androidx.compose.foundation.lazy.grid.a_2(100f)
            val gridSpacing = AppDimens.spacingSm
            val horizontalSpacing = androidx.compose.foundation.layout.i_2(gridSpacing)
            val verticalSpacing = androidx.compose.foundation.layout.i_2(gridSpacing)
            androidx.compose.foundation.lazy.grid.n_2.b(
                gridCells, androidx.compose.foundation.layout.p1_2.i(modifier, 0.0f, 200f, 1),
                null, null, false, verticalSpacing, horizontalSpacing, null, false,
                ProviderGridItems(providers, selectedProviderId, onUpdateProvider, onValidateProvider),
                composerImpl, 48, 412
            )

            // Row 3: Model selector
            fg.b(
                "Models", null, 0L, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                composerImpl, 196614, 0, 65502
            )
            // Matching lowercases only the provider name: a provider named "OpenAI" is found for
            // the id "openai", but an id of "OpenAI" matches nothing. A null holder value or no
            // match leaves selectedProvider null, and the model list is then left out.
            val selectedProvider = providers.firstOrNull {
                it.name.lowercase() == (selectedProviderId.value as String?)
            }
            composerImpl.V(-377445556)
            val empty = androidx.compose.runtime.l_2.a
            if (selectedProvider != null) {
                val modelsArrangement = androidx.compose.foundation.layout.i_2(AppDimens.spacingXs)
                composerImpl.V(-483455358)
                val modelsMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(modelsArrangement, start, composerImpl)
                composerImpl.V(-1323940314)
                val modelsKeyHash = composerImpl.P
                val modelsLocals = composerImpl.n()
                val modelsFactory = androidx.compose.ui.node.l_2.b
                val modelsContent = androidx.compose.ui.layout.t_2.k(modifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(modelsFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, modelsMeasurePolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.s_2.P(composerImpl, modelsLocals, androidx.compose.ui.node.l_2.d)
                val setModelsKeyHash = androidx.compose.ui.node.l_2.f
                if (composerImpl.O || composerImpl.L() != modelsKeyHash) {
                    ComposerHelpers.updateCompositeKeyHash(modelsKeyHash, composerImpl, modelsKeyHash, setModelsKeyHash)
                }
                ComposerHelpers.emitContentAndStartGroup(composerImpl, modelsContent, composerImpl, 0, 2058660585)
                composerImpl.V(1177364390)
                // models is cast to List<String>; one selectable entry is emitted per model in
                // list order, and an empty list leaves the column with no entries.
                for (model in selectedProvider.models as List<String>) {
                    // With settings null the comparison is null == model, which is false, so no
                    // entry is marked; otherwise only entries equal to settings.model are
                    // selected.
                    val isSelected = settings?.model == model
                    composerImpl.V(-1498289209)
                    // The click handler is cached in the composer slot. L() reads it, and a new
                    // ModelSelectHandler is built and stored with h0 only when f() reports a
                    // change in onUpdateModel or model, or when the slot still holds the empty
                    // value from l_2.a. While both keys stay the same, the handler object is
                    // reused from one pass to the next.
                    val keysChanged = composerImpl.f(onUpdateModel) or composerImpl.f(model)
                    var onClick = composerImpl.L()
                    if (keysChanged || onClick === empty) {
                        onClick = ModelSelectHandler(model, onUpdateModel)
                        composerImpl.h0(onClick)
                    }
                    val onModelClick = onClick as () -> Unit
                    composerImpl.r(false)
                    androidx.compose.material3.i3_2.c(
                        isSelected, onModelClick,
                        androidx.compose.runtime.internal.i_2.b(composerImpl, -628175164, ModelChipLabel(model)), null, false, null,
                        null, null, null, null, null, null, composerImpl, 384, 0, 4088
                    )
                }
                ComposerHelpers.endGroups(composerImpl, false, false, true, false)
                composerImpl.r(false)
            }
            composerImpl.r(false)

            // Row 4: API Key
            fg.b(
                "API Key", null, 0L, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                composerImpl, 196614, 0, 65502
            )
            // Without settings the field shows no key text, and edits are passed on through
            // onUpdateApiKey rather than held here.
            val apiKey = if (settings != null) settings.apiKey else ""
            val fieldModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            // apiKeyVisible.value must be a Boolean, or the cast throws. True selects k0_2.c and
            // false masks the key with PasswordVisualTransformation. The same holder is handed to
            // ApiKeyVisibilityIcon below.
            val visualTransformation: androidx.compose.ui.text.input.VisualTransformation = if (apiKeyVisible.value as Boolean)
                androidx.compose.ui.text.input.k0_2.c else androidx.compose.ui.text.input.PasswordVisualTransformation()
            val keyboardOptions = androidx.compose.foundation.text.w1_2(7, 0, 27)
            v8_2.a(
                apiKey, onUpdateApiKey, fieldModifier, false, false, null, null, AssistantComposableLambdas.apiKeyPlaceholder, null,
                androidx.compose.runtime.internal.i_2.b(composerImpl, -1085061358, ApiKeyVisibilityIcon(apiKeyVisible)), null, null, null, false,
                visualTransformation, keyboardOptions, null, true, 0, 0, null, null, null, composerImpl, 817889664, 12779520, 0, 8207736
            )

            // Row 5: Temperature
            fg.b(
                "Temperature: " + (if (settings != null) String.format("%.2f", settings.temperature) else "0.70"),
                null, 0L, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 196608,
                0, 65502
            )
            // The label above formats settings.temperature to two decimals, so 0.5 reads
            // "Temperature: 0.50". Without settings, both the label and this slider fall back to
            // 0.7, shown as "0.70". The Double is narrowed to Float for the slider.
            val temperature = (if (settings != null) settings.temperature else 0.7).toFloat()
            // Slider positions are limited to 0.0..1.0.
            val temperatureRange = 0.0f..1.0f
            val sliderModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            composerImpl.V(-377383401)
            // Cached like the model handlers but keyed only on onUpdateTemperature;
            // TemperatureChangeHandler sits between the (Float) -> Unit callback the slider
            // receives and onUpdateTemperature, which takes a Double.
            val temperatureChanged = composerImpl.f(onUpdateTemperature)
            var onValueChange = composerImpl.L()
            if (temperatureChanged || onValueChange === empty) {
                onValueChange = TemperatureChangeHandler(onUpdateTemperature)
                composerImpl.h0(onValueChange)
            }
            val onTemperatureChange = onValueChange as (Float) -> Unit
            composerImpl.r(false)
            xb.a(temperature, onTemperatureChange, sliderModifier, false, temperatureRange, 19, null, null, null, composerImpl, 196992, 456)

            // Row 6: Test + result
            val canTest = !isTesting && settings != null && settings.apiKey.isNotBlank()
            // canTest disables the button while a test runs, when settings is null, or when the
            // key is blank. A key of only spaces counts as blank under isNotBlank, so "   " keeps
            // it disabled.
            androidx.compose.material3.y_2.a(
                onTestConnection, androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), canTest, null, null,
                null, null, null, null, androidx.compose.runtime.internal.i_2.b(composerImpl, 733198009, TestConnectionButtonContent(isTesting)),
                composerImpl, 805306416, 504
            )
            composerImpl.V(-377358505)
            // A result row appears only while testResult is non-null, and it stays until the
            // caller passes null again, even while a new test runs with isTesting true.
            if (testResult != null) {
                val status = testResult.status
                composerImpl.V(693286680)
                val resultMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                    androidx.compose.foundation.layout.l_2.a,
                    centerVertically,
                    composerImpl
                )
                composerImpl.V(-1323940314)
                val resultKeyHash = composerImpl.P
                val resultLocals = composerImpl.n()
                val resultFactory = androidx.compose.ui.node.l_2.b
                val resultContent = androidx.compose.ui.layout.t_2.k(modifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(resultFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, resultMeasurePolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.s_2.P(composerImpl, resultLocals, androidx.compose.ui.node.l_2.d)
                val setResultKeyHash = androidx.compose.ui.node.l_2.f
                if (composerImpl.O || composerImpl.L() != resultKeyHash) {
                    ComposerHelpers.updateCompositeKeyHash(resultKeyHash, composerImpl, resultKeyHash, setResultKeyHash)
                }
                ComposerHelpers.emitContentAndStartGroup(composerImpl, resultContent, composerImpl, 0, 2058660585)
                // Only the exact string "ok" gets the success icon and colour; any other status,
                // such as "error" or a differently cased "OK", uses AppColors.error.
                val resultIcon = if (status == "ok")
                    com.google.android.gms.internal.mlkit_vision_barcode.x1_2.a() else ma_2.b()
                val resultTint = if (status == "ok") AppColors.success else AppColors.error
                d5.a(resultIcon, null, androidx.compose.foundation.layout.p1_2.m(modifier, 16f), resultTint, composerImpl, 432, 0)
                androidx.compose.foundation.layout.b_2.d(
                    composerImpl,
                    androidx.compose.foundation.layout.p1_2.p(modifier, AppDimens.spacingSm)
                )
                // The message is shown as testResult holds it, in the same status colour as the
                // icon.
                fg.b(
                    testResult.message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.TextStyle.a(
                        Typography.caption,
                        if (status == "ok") AppColors.success else AppColors.error, fe.d(10), null,
                        androidx.compose.ui.text.font.i_2.Q, 0L, 0L, null, 16777180
                    ), composerImpl, 0, 0, 65534
                )
                ComposerHelpers.endGroups(composerImpl, false, true, false, false)
            }
            composerImpl.r(false)

            // Row 7: Actions
            val actionsModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            // The actions row holds save and clear, with spacing built from AppDimens.spacingMd.
            val actionsMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.runtime.n_2.d(AppDimens.spacingMd, composerImpl, 693286680),
                androidx.compose.ui.b_2.X,
                composerImpl
            )
            composerImpl.V(-1323940314)
            val actionsKeyHash = composerImpl.P
            val actionsLocals = composerImpl.n()
            val actionsFactory = androidx.compose.ui.node.l_2.b
            val actionsContent = androidx.compose.ui.layout.t_2.k(actionsModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(actionsFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, actionsMeasurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, actionsLocals, androidx.compose.ui.node.l_2.d)
            val setActionsKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != actionsKeyHash) {
                ComposerHelpers.updateCompositeKeyHash(actionsKeyHash, composerImpl, actionsKeyHash, setActionsKeyHash)
            }
            ComposerHelpers.emitContentAndStartGroup(composerImpl, actionsContent, composerImpl, 0, 2058660585)
            // canSave follows the same rule as canTest with isSaving in place of isTesting, so
            // save and test are enabled under the same key and settings conditions.
            val canSave = !isSaving && settings != null && settings.apiKey.isNotBlank()
            // Weight validation, as done by the row weight modifier
            if (!(1.0f > 0.0)) {
                val message = MessageHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // LayoutWeightElement with weight 1.0f and fill true gives the save button the row
            // width left after the clear button is measured; the clamp to Float.MAX_VALUE leaves
            // 1.0f unchanged.
            androidx.compose.material3.y_2.a(
                onSave,
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), canSave, null, null,
                null, null, null, null, androidx.compose.runtime.internal.i_2.b(composerImpl, 171202046, SaveButtonContent(isSaving)),
                composerImpl, 805306368, 504
            )
            composerImpl.V(1177501415)
            var onClear = composerImpl.L()
            // Unlike the other cached handlers, this one has no keys. ClearConfirmAction is built
            // once, when the slot holds empty, and is reused afterwards, keeping the clearConfirm
            // instance from that first pass.
            if (onClear === empty) {
                onClear = ClearConfirmAction(clearConfirm)
                composerImpl.h0(onClear)
            }
            val onClearClick = onClear as () -> Unit
            composerImpl.r(false)
            androidx.compose.material3.y_2.k(
                onClearClick, null, false, null, null, null, null, null, null, AssistantComposableLambdas.clearButtonText,
                composerImpl, 805306374, 510
            )
            // The first endGroups closes the actions row and the second closes the outer column
            // opened at the top, so removing either leaves the groups unbalanced.
            ComposerHelpers.endGroups(composerImpl, false, true, false, false)
            ComposerHelpers.endGroups(composerImpl, false, true, false, false)
        }
        return Unit
    }
}
