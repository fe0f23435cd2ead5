/*
 * Builds the profile form inside a column: first name, last name, a read-only email field and a
 * phone field, each followed by spacing, then a save button. Each editable field receives its
 * MutableState text, !isSaving(), and whether its error state is non-null; a non-null error is
 * also wrapped as composable content for the field. Change handlers are stored in the composer and
 * rebuilt only when their state object changes. The save button hands every field state, every
 * error state, the profile and the view model to ProfileSaveAction.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import com.caldatec.core.network.api.MeProfile
import com.caldatec.core.ui.theme.AppDimens

internal class ProfileFieldsSectionContent(
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val phone: MutableState<String>,
    private val firstNameError: MutableState<String?>,
    private val lastNameError: MutableState<String?>,
    private val phoneError: MutableState<String?>,
    private val profile: MeProfile?,
    private val viewModel: AccountSecurityViewModel
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val section = p1 as androidx.compose.foundation.layout.ColumnScope
        val item = p2 as Composer
        val modifier = (p3 as Number).toInt()
        // This is the same skip test as elsewhere: flags masked with 81 equal to 16, together with
        // D() returning true, emits nothing.
        if ((modifier and 81) == 16 && (item as ComposerImpl).D()) {
            (item as ComposerImpl).P()
        } else {
            val value = this.firstName.value
            val companion = androidx.compose.ui.o_2.c
            val fillMaxWidth = androidx.compose.foundation.layout.p1_2.e(companion, 1.0f)
            val booleanValue2 = !this.viewModel.isSaving()
            val value2 = this.firstNameError.value != null
            val firstNameErrorText = this.firstNameError.value
            // A null error passes null content; otherwise the text is wrapped in TextLabelContent
            // under its own fixed key.
            val composable5 = if (firstNameErrorText != null)
                androidx.compose.runtime.internal.i_2.b(item, 1095200733, TextLabelContent(firstNameErrorText)) else null
            val composer = item as ComposerImpl
            composer.V(1653790788)
            // The handler is rebuilt when the composer reports firstName changed or the stored
            // slot is the same object as empty. Otherwise the stored handler is reused, so the
            // same lambda instance survives recomposition.
            val changed = composer.f(this.firstName)
            var handler = composer.L()
            val empty = androidx.compose.runtime.l_2.a
            if (changed || handler === empty) {
                // The handler receives both the value state and the error state, so it can update
                // them together.
                handler = FirstNameChangeHandler(this.firstName, this.firstNameError)
                composer.h0(handler)
            }
            composer.r(false)
            com.google.android.gms.internal.mlkit_vision_barcode.xd.a(
                value, handler as (String) -> Unit, fillMaxWidth, false, booleanValue2, false, value2, null, null,
                AccountFormComposables.formLambda04, null, null, composable5, true, 0, 0, null, null, null, null,
                composer, 805306752, 3072, 1035688
            )
            val spacing = AppDimens.spacingMedium
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(companion, spacing))

            val value3 = this.lastName.value
            val fillMaxWidth2 = androidx.compose.foundation.layout.p1_2.e(companion, 1.0f)
            val booleanValue4 = !this.viewModel.isSaving()
            val value4 = this.lastNameError.value != null
            val lastNameErrorText = this.lastNameError.value
            val composable4 = if (lastNameErrorText != null)
                // The last-name error uses TextLineContent rather than TextLabelContent, under a
                // different key.
                androidx.compose.runtime.internal.i_2.b(composer, 290674740, TextLineContent(lastNameErrorText)) else null
            composer.V(1653811810)
            val f = composer.f(this.lastName)
            var handler2 = composer.L()
            // Same rule as for the first name: rebuild only on a changed lastName state or an
            // empty slot.
            if (f || handler2 === empty) {
                handler2 = LastNameChangeHandler(this.lastName, this.lastNameError)
                composer.h0(handler2)
            }
            composer.r(false)
            com.google.android.gms.internal.mlkit_vision_barcode.xd.a(
                value3, handler2 as (String) -> Unit, fillMaxWidth2, false, booleanValue4, false, value4, null, null,
                AccountFormComposables.formLambda05, null, null, composable4, true, 0, 0, null, null, null, null,
                composer, 805306752, 3072, 1035688
            )
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(companion, spacing))

            // Read-only field, never edited here
            val email = this.profile?.email
            // A null profile or a null email shows an empty field instead of failing.
            val emailText = email ?: ""
            val fillMaxWidth3 = androidx.compose.foundation.layout.p1_2.e(companion, 1.0f)
            // It gets LabelCallbacks.ignoreValueChange, false in the slot where the other fields
            // pass !isSaving(), and no error content.
            com.google.android.gms.internal.mlkit_vision_barcode.xd.a(
                emailText, LabelCallbacks.ignoreValueChange, fillMaxWidth3, false, false, false, false, null, null,
                AccountFormComposables.formLambda06, null, null, null, true, 0, 0, null, null, null, null,
                composer, 805331376, 3072, 1039848
            )
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(companion, spacing))

            val value5 = this.phone.value
            val fillMaxWidth4 = androidx.compose.foundation.layout.p1_2.e(companion, 1.0f)
            // Only the phone field passes these keyboard options.
            val keyboardOptions = androidx.compose.foundation.text.w1_2(4, 0, 27)
            val booleanValue6 = !this.viewModel.isSaving()
            val value6 = this.phoneError.value != null
            val phoneErrorText = this.phoneError.value
            val composable2 = if (phoneErrorText != null)
                // The phone error is wrapped in PhoneErrorContent under its own key.
                androidx.compose.runtime.internal.i_2.b(composer, 283585043, PhoneErrorContent(phoneErrorText)) else null
            composer.V(1653845372)
            val f2 = composer.f(this.phone)
            var handler3 = composer.L()
            // A new PhoneFieldChangeHandler is built only when the phone state object changes or
            // nothing has been stored yet.
            if (f2 || handler3 === empty) {
                handler3 = PhoneFieldChangeHandler(this.phone, this.phoneError)
                composer.h0(handler3)
            }
            composer.r(false)
            com.google.android.gms.internal.mlkit_vision_barcode.xd.a(
                value5, handler3 as (String) -> Unit, fillMaxWidth4, false, booleanValue6, false, value6, null, null,
                AccountFormComposables.formLambda07, null, null, composable2, true, 0, 0, null, null, keyboardOptions, null,
                composer, 805306752, 100666368, 773544
            )
            // Uses spacingLarge instead of spacingMedium, so the button sits further from the last
            // field.
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(companion, AppDimens.spacingLarge))

            val saveEnabled = !this.viewModel.isSaving()
            val fillMaxWidth5 = androidx.compose.foundation.layout.p1_2.e(companion, 1.0f)
            // ProfileSaveAction holds the MutableStates themselves, not their values, so on click
            // it reads the text current at that moment rather than what this composition saw.
            androidx.compose.material3.y_2.a(
                ProfileSaveAction(
                    this.firstName, this.firstNameError, this.lastName, this.lastNameError, this.phone, this.phoneError,
                    this.profile, this.viewModel
                ), fillMaxWidth5, saveEnabled, null, null, null, null, null, null,
                androidx.compose.runtime.internal.i_2.b(composer, 1824548926, SaveChangesButtonContent(this.viewModel)),
                composer, 805306416, 504
            )
        }
        return Unit
    }
}
