/*
 * Builds the body of the add-customer card as a function object that is called with a ColumnScope,
 * a Composer and an Int flag word. It reads the name, phone and error MutableStates passed in from
 * the caller. It wraps those states in handler objects (NameChangeHandler, PhoneChangeHandler,
 * CreateCustomerAction) and hands the handlers to the two field calls and the create button, so
 * edits go back into the caller's states and are not held here. The contact picker button gets a
 * ContactPickerAction built from the context and launcher. isLoading disables both buttons, and
 * the create button also stays disabled while the name is blank.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import com.caldatec.core.ui.theme.Spacing

import outlines.LayoutOutlines

/**
 * Holds only references to state that the caller owns. Each call to invoke reads nameState,
 * errorState and phoneState again, so it always works with their current values.
 */
internal class AddCustomerCardContent(
    private val contactPickerLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val nameState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val phoneState: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val isLoading: Boolean,
    private val onCreate: (String, String) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The Int argument is a flag word that is tested at the top. columnScope is never read in the
     * body.
     */
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        modifier: Int
    ) {
        // Takes the short branch only when the bits under mask 81 equal 16 and D() on the
        // ComposerImpl returns true. In that case P() is called and none of the content below
        // runs.
        if ((modifier and 81) == 16 && (composer as ComposerImpl).D()) {
            composer.P()
        } else {
            // baseModifier is the starting point for every child modifier below. Because of that,
            // each child's chain begins from the bare Modifier and does not inherit the column's
            // Spacing.extraLarge step.
            val baseModifier = Modifier
            val columnModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.p1_2.e(baseModifier, 1.0f),
                Spacing.extraLarge
            )
            // Every later step uses this cast. It assumes the Composer passed in is a
            // ComposerImpl; any other implementation makes the cast throw ClassCastException.
            val composerImpl = composer as ComposerImpl
            // Column layout node
            composerImpl.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                composerImpl
            )
            composerImpl.V(-1323940314)
            // The hash is captured before Y() and the node branch, so the comparison further down
            // checks against the value from this point.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val materializer = androidx.compose.ui.layout.t_2.k(columnModifier)
            composerImpl.Y()
            // When composerImpl.O is true, the node comes from nodeFactory through m(); otherwise
            // k0() is called. Either way, the measure policy and local map are then written
            // through s_2.P.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, localMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written again when O is set, or when the value from L() differs from
            // compositeKeyHash as captured earlier.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                LayoutOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            // The two endGroups calls at the end of invoke are what balance this call and the
            // row's matching call. An early return added between them would leave the structure
            // unbalanced.
            LayoutOutlines.materializeAndStartGroup(composerImpl, materializer, composerImpl, 0, 2058660585)
            // The title is passed with AppTypography.titleLarge and FontWeight.V. The subtitle
            // call below sets AppColors.textSecondary in place of a weight.
            fg.b("Add New Customer",
                null,
                0L,
                0L,
                null,
                FontWeight.V,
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
                AppTypography.titleLarge,
                composerImpl,
                196614,
                0,
                65502)
            androidx.compose.foundation.layout.b_2.d(composerImpl,
                androidx.compose.foundation.layout.p1_2.g(baseModifier, Spacing.extraSmall))
            fg.b("Create a new customer record for this sale.",
                null,
                AppColors.textSecondary,
                0L,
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
                AppTypography.bodyMedium,
                composerImpl,
                6,
                0,
                65530)
            // fieldSpacing is read once and reused three times: for the gap before the picker, for
            // the gap between the name and phone fields, and as the input to the button row's
            // arrangement.
            val fieldSpacing = Spacing.small
            androidx.compose.foundation.layout.b_2.d(composerImpl,
                androidx.compose.foundation.layout.p1_2.g(baseModifier, fieldSpacing))
            // The button only receives a ContactPickerAction that holds the context and the
            // launcher. Nothing in this method reads a picker result.
            androidx.compose.material3.y_2.k(ContactPickerAction(
                context,
                contactPickerLauncher
            ),
                androidx.compose.foundation.layout.p1_2.e(baseModifier, 1.0f),
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                PosScreenSingletons.contactPickerButtonContent,
                composerImpl,
                805306416,
                508)
            androidx.compose.foundation.layout.b_2.d(composerImpl,
                androidx.compose.foundation.layout.p1_2.g(baseModifier, Spacing.medium))
            // The name field's inputs are read fresh on each call. hasError is true exactly when
            // errorState holds a non-null message.
            val value = nameState.value
            val modifier3 = androidx.compose.foundation.layout.p1_2.e(baseModifier, 1.0f)
            val hasError = errorState.value != null
            val error = errorState.value
            // The error content lambda is built only when a message exists: a non-null errorState
            // yields an InstructionTextComposable carrying that text, and a null errorState passes
            // null to the field.
            val composableLambda = if (error != null) {
                androidx.compose.runtime.internal.i_2.b(composerImpl,
                    202437715,
                    InstructionTextComposable(error))
            } else {
                null
            }
            // Remembered name change handler
            composerImpl.V(-790919538)
            var nameChangeHandler = composerImpl.L()
            val empty = androidx.compose.runtime.l_2.a
            // A new handler is made only when the slot value is identical to the `empty` sentinel.
            // No key is compared, so passing a different nameState or errorState on a later call
            // still reuses the handler built first.
            if (nameChangeHandler === empty) {
                nameChangeHandler = NameChangeHandler(nameState,
                    errorState)
                composerImpl.h0(nameChangeHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onNameChange = nameChangeHandler as (String) -> Unit
            // This call pairs with the V call above. The same V, L, h0, r(false) sequence wraps
            // each of the three handlers.
            composerImpl.r(false)
            // Only the name field gets hasError and the error content. The phone call passes false
            // and null in those same positions.
            xd.a(
                value,
                onNameChange,
                modifier3,
                false,
                false,
                false,
                hasError,
                null,
                null,
                PosScreenSingletons.nameLabel,
                null,
                null,
                composableLambda,
                true,
                0,
                0,
                null,
                null,
                null,
                null,
                composerImpl,
                805306800,
                3072,
                1035704)
            androidx.compose.foundation.layout.b_2.d(composerImpl,
                androidx.compose.foundation.layout.p1_2.g(baseModifier, fieldSpacing))
            val phone = phoneState.value
            val phoneModifier = androidx.compose.foundation.layout.p1_2.e(baseModifier, 1.0f)
            // These keyboardOptions are passed only to the phone field.
            val keyboardOptions = androidx.compose.foundation.text.w1_2(4, 0, 27)
            // Remembered phone change handler
            composerImpl.V(-790903359)
            var phoneChangeHandler = composerImpl.L()
            // The phone handler holds only phoneState, unlike the name handler, so phone edits
            // never touch errorState.
            if (phoneChangeHandler === empty) {
                phoneChangeHandler = PhoneChangeHandler(phoneState)
                composerImpl.h0(phoneChangeHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onPhoneChange = phoneChangeHandler as (String) -> Unit
            composerImpl.r(false)
            xd.a(phone,
                onPhoneChange,
                phoneModifier,
                false,
                false,
                false,
                false,
                null,
                PosScreenSingletons.phoneLeadingIcon,
                PosScreenSingletons.phoneLabel,
                PosScreenSingletons.phonePlaceholder,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                keyboardOptions,
                null,
                composerImpl,
                905970096,
                100666374,
                776440)
            // Button row layout node
            val rowModifier = androidx.compose.runtime.n_2.e(baseModifier, Spacing.large, composerImpl, baseModifier, 1.0f)
            // fieldSpacing is fed into the row's arrangement argument along with the composer and
            // group value.
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.runtime.n_2.d(fieldSpacing, composerImpl, 693286680),
                androidx.compose.ui.b_2.X,
                composerImpl
            )
            composerImpl.V(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.n()
            val rowMaterializer = androidx.compose.ui.layout.t_2.k(rowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                // The row reuses nodeFactory, setMeasurePolicy, setLocalMap and
                // setCompositeKeyHash from the outer column. Only its policy, local map, key hash
                // and materializer are new.
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, rowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                LayoutOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            LayoutOutlines.materializeAndStartGroup(composerImpl, rowMaterializer, composerImpl, 0, 2058660585)
            val rowScope = androidx.compose.foundation.layout.o1_2.a
            // Cancel calls onDismiss directly and is enabled only while isLoading is false. Both
            // buttons get the same rowScope.b(baseModifier, 1.0f, true) modifier.
            androidx.compose.material3.y_2.k(onDismiss,
                rowScope.b(baseModifier, 1.0f, true),
                !isLoading,
                null,
                null,
                null,
                null,
                null,
                null,
                PosScreenSingletons.cancelButtonContent,
                composerImpl,
                805306368,
                504)
            // Remembered create action, recreated when onCreate changes
            composerImpl.V(935746218)
            // Unlike the two field handlers, the create action is rebuilt whenever f(onCreate)
            // returns true, so a new onCreate from the caller is picked up. The action also
            // captures all three states.
            val onCreateChanged = composerImpl.f(onCreate)
            var createAction = composerImpl.L()
            if (onCreateChanged || createAction === empty) {
                createAction = CreateCustomerAction(
                    onCreate,
                    nameState,
                    errorState,
                    phoneState
                )
                composerImpl.h0(createAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onCreateClick = createAction as () -> Unit
            composerImpl.r(false)
            // The button is enabled only when not loading and the name contains a non-whitespace
            // character. For example, with isLoading = false, a name of "  " gives false and a
            // name of "x" gives true.
            androidx.compose.material3.y_2.a(onCreateClick,
                rowScope.b(baseModifier, 1.0f, true),
                !isLoading && !nameState.value.isBlank(),
                null,
                null,
                null,
                null,
                null,
                null,
                androidx.compose.runtime.internal.i_2.b(composerImpl,
                    -521273459,
                    CreateCustomerButtonContent(isLoading)),
                composerImpl,
                805306368,
                504)
            // The first call closes the button row and the second closes the outer column,
            // matching the two materializeAndStartGroup calls in reverse order.
            LayoutOutlines.endGroups(composerImpl, false, true, false, false)
            LayoutOutlines.endGroups(composerImpl, false, true, false, false)
        }
    }
}
