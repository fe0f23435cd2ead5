/*
 * Draws the body of the change-password card as a composable lambda, called with a column scope,
 * the composer and change flags. It reads three text states and three visibility states and shows
 * each field plain or masked with PasswordVisualTransformation. Each field keeps one remembered
 * change handler, rebuilt only when its state object changes. Between the new and confirm fields
 * it adds a row with a label, a weighted progress bar and the strength label, coloured from the
 * supplied PasswordStrength. The submit button at the end is disabled while the view model is busy
 * and receives every form state, the scope and the snackbar host through ChangePasswordAction.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTextStyles
import com.caldatec.core.ui.theme.Dimens
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import outline.ComposerOutlines
import shapes.CornerShapes

/**
 * Content of the "change password" settings card: the three password fields,
 * the strength indicator for the new password and the submit button.
 */
class ChangePasswordFormContent(
    private val currentPasswordState: MutableState<String>,
    private val newPasswordState: MutableState<String>,
    private val confirmPasswordState: MutableState<String>,
    private val viewModel: AccountSecurityViewModel,
    private val currentPasswordVisibleState: MutableState<Boolean>,
    private val newPasswordVisibleState: MutableState<Boolean>,
    private val strength: PasswordStrength,
    private val confirmPasswordVisibleState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val snackbars: SnackbarHostState,
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    /**
     * Every state value is read inside this body, so a change to any of them leads to another call
     * on recomposition.
     */
    override fun invoke(`$this$SettingSectionCard`: ColumnScope, composer: Composer, changed: Int) {
        // When the masked change flags equal 16 and the composer allows skipping, the previous
        // output is reused and nothing below runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val currentPassword = currentPasswordState.value
            val currentKeyboardOptions = androidx.compose.foundation.text.w1_2(7, 0, 27)
            val currentVisible = currentPasswordVisibleState.value
            val none = VisualTransformation.None
            // Visible shows the raw text; otherwise a new PasswordVisualTransformation masks it,
            // so toggling the visibility state flips the field on the next recomposition.
            val currentTransformation = if (currentVisible) none else PasswordVisualTransformation()
            val currentModifier = Modifier.fillMaxWidth(1.0f)
            // Each start/end group pair must balance and keep its own integer key, or the composer
            // reads the wrong remembered slot.
            composer.startReplaceableGroup(1498220424)
            val currentChanged = composer.changed(currentPasswordState)
            var currentOnChange = composer.rememberedValue()
            val empty = Composer.Empty
            // The handler is cached in the composer slot and rebuilt only on first composition,
            // when the slot holds Composer.Empty, or when a different state object is passed;
            // otherwise the same callback instance is kept across recompositions.
            if (currentChanged || currentOnChange == empty) {
                currentOnChange = CurrentPasswordChangeAction(currentPasswordState)
                composer.updateRememberedValue(currentOnChange)
            }
            composer.endReplaceableGroup()
            // The new and confirm fields repeat this argument layout, differing only in state,
            // handler, label lambda, trailing content and group key.
            com.google.android.gms.internal.mlkit_vision_barcode.xd.a(
                currentPassword, currentOnChange as (String) -> Unit, currentModifier, false, false, false, false,
                null, null, AccountDetailComposables.detailLambda16, null,
                androidx.compose.runtime.internal.i_2.b(
                    composer, -2061296460,
                    PasswordVisibilityToggleContent2(currentPasswordVisibleState)
                ), null, true, 0, 0, null, currentTransformation, currentKeyboardOptions, null, composer,
                805306752, 100666416, 644600
            )
            val fieldSpacing = Dimens.fieldSpacing
            // Dimens.fieldSpacing also follows the strength row before the confirm field, so
            // changing it moves both gaps together.
            androidx.compose.foundation.layout.b_2.d(composer, Modifier.height(fieldSpacing))

            val newPassword = newPasswordState.value
            val newKeyboardOptions = androidx.compose.foundation.text.w1_2(7, 0, 27)
            val newTransformation = if (newPasswordVisibleState.value) none else PasswordVisualTransformation()
            val newModifier = Modifier.fillMaxWidth(1.0f)
            composer.startReplaceableGroup(1498245188)
            val newChanged = composer.changed(newPasswordState)
            var newOnChange = composer.rememberedValue()
            // Same caching rule as the current field, keyed on newPasswordState.
            if (newChanged || newOnChange == empty) {
                newOnChange = NewPasswordUpdater(newPasswordState)
                composer.updateRememberedValue(newOnChange)
            }
            composer.endReplaceableGroup()
            com.google.android.gms.internal.mlkit_vision_barcode.xd.a(
                newPassword, newOnChange as (String) -> Unit, newModifier, false, false, false, false,
                null, null, AccountDetailComposables.detailLambda17, null,
                androidx.compose.runtime.internal.i_2.b(
                    composer, -1878978467,
                    NewPasswordVisibilityContent(newPasswordVisibleState)
                ), null, true, 0, 0, null, newTransformation, newKeyboardOptions, null, composer,
                805306752, 100666416, 644600
            )

            // Strength row, shown only once something was typed into the new password field
            composer.startReplaceableGroup(1498265636)
            if (newPasswordState.value.length > 0) {
                // The same 8dp gap is used above the row and before the strength label.
                val gap = 8.dp
                androidx.compose.foundation.layout.b_2.d(composer, Modifier.height(gap))
                val verticalAlignment = androidx.compose.ui.b_2.Y
                composer.startReplaceableGroup(693286680)
                val measurePolicy = androidx.compose.foundation.layout.m1_2.a(
                    androidx.compose.foundation.layout.l_2.a, verticalAlignment, composer
                )
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.l_2.b
                val materializer = androidx.compose.ui.layout.t_2.k(Modifier)
                composer.startReusableNode()
                // A new node is created only while the composer is inserting; on later passes the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
                val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
                // The composite key hash is written again only on insert or when the remembered
                // value differs from the current hash.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ComposerOutlines.materializeContent(
                    0, materializer, androidx.compose.runtime.s2_2(composer), composer, 2058660585
                )
                val labelStyle = AppTextStyles.caption
                // Fixed prefix text in the secondary colour; the label after the bar uses the
                // strength's own colour instead.
                fg.b(
                    "Strength: ", null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, 6, 0, 65530
                )
                androidx.compose.foundation.layout.b_2.d(composer, Modifier.width(4.dp))
                composer.startReplaceableGroup(1756978180)
                // The progress lambda is remembered per PasswordStrength and rebuilt when the
                // strength differs, so the bar reflects the latest value.
                val strengthChanged = composer.changed(strength)
                var progress = composer.rememberedValue()
                if (strengthChanged || progress == empty) {
                    progress = StrengthProgressProvider(strength)
                    composer.updateRememberedValue(progress)
                }
                composer.endReplaceableGroup()
                val barModifier = Modifier.height(6.dp)
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight " + 1.0f + "; must be greater than zero"
                    throw IllegalArgumentException(message)
                }
                // Weight 1 with fill lets the bar take the row width left after the texts and
                // spacers; the 6dp height and rounded clip make a thin bar in strength.color over
                // AppColors.progressTrack.
                androidx.compose.material3.k9_2.d(
                    progress as () -> Float,
                    barModifier.then(
                        LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
                    ).clip(CornerShapes.rounded(3)),
                    strength.color, AppColors.progressTrack, 0, composer, 0, 16
                )
                androidx.compose.foundation.layout.b_2.d(composer, Modifier.width(gap))
                fg.b(
                    strength.label, null, strength.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 0, 0, 65530
                )
                // Closes the node and groups opened for the row; the length check guarantees this
                // runs exactly when the row was started.
                ComposerOutlines.endNodeGroups(composer, false, true, false, false)
            }
            // Ends the group opened before the length check in both branches, so the group
            // structure stays balanced whether or not the row is shown.
            composer.endReplaceableGroup()
            androidx.compose.foundation.layout.b_2.d(composer, Modifier.height(fieldSpacing))

            val confirmPassword = confirmPasswordState.value
            val confirmKeyboardOptions = androidx.compose.foundation.text.w1_2(7, 0, 27)
            // The condition is written negated, but it maps visible to plain text exactly as the
            // other two fields do.
            val confirmTransformation =
                if (!confirmPasswordVisibleState.value) PasswordVisualTransformation() else none
            val confirmModifier = Modifier.fillMaxWidth(1.0f)
            composer.startReplaceableGroup(1498293800)
            val confirmChanged = composer.changed(confirmPasswordState)
            var confirmOnChange = composer.rememberedValue()
            // Same caching rule, keyed on confirmPasswordState.
            if (confirmChanged || confirmOnChange == empty) {
                confirmOnChange = ConfirmPasswordChangeHandler(confirmPasswordState)
                composer.updateRememberedValue(confirmOnChange)
            }
            composer.endReplaceableGroup()
            com.google.android.gms.internal.mlkit_vision_barcode.xd.a(
                confirmPassword, confirmOnChange as (String) -> Unit, confirmModifier, false, false, false, false,
                null, null, AccountDetailComposables.detailLambda18, null,
                androidx.compose.runtime.internal.i_2.b(
                    composer, -2115596292,
                    ConfirmPasswordFieldContent(confirmPasswordVisibleState)
                ), null, true, 0, 0, null, confirmTransformation, confirmKeyboardOptions, null, composer,
                805306752, 100666416, 644600
            )
            // A fixed 16dp, not Dimens.fieldSpacing, separates the last field from the button.
            androidx.compose.foundation.layout.b_2.d(composer, Modifier.height(16.dp))
            // busy() xor true is the negation of busy(): while a request runs the button is
            // disabled, which blocks a second submission.
            val enabled = viewModel.busy() xor true
            val buttonModifier = Modifier.fillMaxWidth(1.0f)
            // ChangePasswordAction receives all six form states, the scope, the view model and the
            // snackbar host, while the label lambda gets only the view model.
            androidx.compose.material3.y_2.a(
                ChangePasswordAction(
                    coroutineScope, viewModel, currentPasswordState, snackbars, newPasswordState,
                    confirmPasswordState, currentPasswordVisibleState, newPasswordVisibleState,
                    confirmPasswordVisibleState
                ), buttonModifier, enabled, null, null, null, null, null, null,
                androidx.compose.runtime.internal.i_2.b(composer, 1119254963, UpdatePasswordButtonLabel(viewModel)),
                composer, 805306416, 504
            )
        }
    }
}
