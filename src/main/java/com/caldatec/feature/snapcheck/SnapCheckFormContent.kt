/*
 * Lays out the bottom of the snapcheck form: a padded Column that shows viewModel.errorMessage
 * when it is set, then a Row with a save-draft button and a submit button. Both buttons are bound
 * to SnapCheckViewModel2 methods through InventoryActionRef objects, and their enabled flags are
 * worked out again from locked, items and isConfirmed on every pass. The Column and the Row are
 * each built with the same setup sequence and each matched by its own endNodeGroups call at the
 * end, so the Row sits inside the Column.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import outline.ComposeOutlines

class SnapCheckFormContent(
    private val viewModel: SnapCheckViewModel2
) : Function2<Composer, Int, Unit> {

    // Column { optional error text; Row { save-draft button, submit button } }
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Passed as the changed argument to both materializeAndStart calls.
        val noChanges = 0
        // Same early exit as the other content classes: p2 masked with 11 equal to 2 together with
        // composer.D() runs only composer.P().
        if ((p2 and 11) == 2 && (p1 as ComposerImpl).D()) {
            (p1 as ComposerImpl).P()
        } else {
            val modifierCompanion = Modifier.Companion
            // AppDimens.screenPadding is applied through b_2.o to the modifier built from
            // Modifier.Companion and 1.0f; the Row below uses the same 1.0f call without the
            // padding.
            val columnModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.p1_2.e(
                    modifierCompanion,
                    1.0f
                ),
                AppDimens.screenPadding
            )
            val composer = p1 as ComposerImpl
            composer.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                composer
            )
            composer.V(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composer, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            if (composer.O || composer.L() != compositeKeyHash) {
                ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            ComposeOutlines.materializeAndStart(composer, columnContent, composer, noChanges, 2058660585)
            val errorState = viewModel.errorMessage
            val items = viewModel.items
            // The error is read once per pass; setErrorMessage in the view model changes it, and
            // the text appears or disappears on the next pass.
            val errorMessage = errorState.value
            // This call and composer.r(false) after the if run on both paths, so the optional
            // error text always sits between them.
            composer.V(-399245531)
            if (errorMessage != null) {
                val errorStyle = Typography.errorText
                val errorColor = AppColors.error
                fg.b(
                    errorMessage,
                    androidx.compose.foundation.layout.b_2.s(modifierCompanion, 0.0f, 0.0f, 0.0f, AppDimens.itemSpacing, 7),
                    errorColor,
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
                    errorStyle,
                    composer,
                    0,
                    0,
                    65528
                )
            }
            composer.r(false)

            val rowModifier = androidx.compose.foundation.layout.p1_2.e(modifierCompanion, 1.0f)
            // The Row's arrangement comes from AppDimens.itemSpacing, the same value that sets the
            // gap under the error text.
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.runtime.n_2.d(
                    AppDimens.itemSpacing,
                    composer,
                    693286680
                ),
                androidx.compose.ui.b_2.X,
                composer
            )
            composer.V(-1323940314)
            val rowKeyHash = composer.P
            val rowLocalMap = composer.n()
            val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            // The Row reuses the Column's nodeFactory, setMeasurePolicy, setLocalMap and
            // setKeyHash; only its policy, locals and hash differ.
            androidx.compose.runtime.s_2.P(composer, rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composer, rowLocalMap, setLocalMap)
            if (composer.O || composer.L() != rowKeyHash) {
                ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeOutlines.materializeAndStart(composer, rowContent, composer, noChanges, 2058660585)

            // Code 16 with the name saveAsDraft matches SnapCheckViewModel2.saveAsDraft(), which
            // itself forwards to InventoryActionRef(16, this).
            val saveAsDraft = InventoryActionRef(
                0,
                viewModel,
                SnapCheckViewModel2::class.java,
                "saveAsDraft",
                "saveAsDraft()V",
                0,
                16
            )
            // items.isEmpty() counts every row, blank ones included, so a single empty row is
            // enough to enable this button while the form is not locked.
            val isEnabled = !viewModel.isLocked() && !items.isEmpty()
            val rowScope = androidx.compose.foundation.layout.o1_2.a
            // The two buttons pass 1.0f and 1.6f in the same argument of rowScope.b; apart from
            // that their modifiers are built alike.
            androidx.compose.material3.y_2.k(
                saveAsDraft,
                rowScope.b(
                    modifierCompanion,
                    1.0f,
                    true
                ),
                isEnabled,
                null,
                null,
                null,
                null,
                null,
                null,
                SnapCheckComposables.lambda7,
                composer,
                805306368,
                504
            )

            // Code 17 pairs with createAndSubmit(), which forwards to InventoryActionRef(17, this)
            // in the view model.
            val createAndSubmit = InventoryActionRef(
                0,
                viewModel,
                SnapCheckViewModel2::class.java,
                "createAndSubmit",
                "createAndSubmit()V",
                0,
                17
            )
            // Submit needs everything save-draft needs plus isConfirmed: an unlocked form with two
            // rows but isConfirmed false shows save enabled and submit disabled.
            val canSubmit = !viewModel.isLocked() && !items.isEmpty() && viewModel.isConfirmed.value
            val submitModifier = rowScope.b(
                modifierCompanion,
                1.6f,
                true
            )
            val buttonContentPadding = androidx.compose.material3.y1.a
            // Only this button gets a colour argument, AppColors.accent through y1.a, and its
            // content is SubmitButtonContent(viewModel) wrapped under a fixed key.
            androidx.compose.material3.y_2.a(
                createAndSubmit,
                submitModifier,
                canSubmit,
                null,
                androidx.compose.material3.y1.a(
                    AppColors.accent,
                    0L,
                    0L,
                    composer,
                    14
                ),
                null,
                null,
                null,
                null,
                androidx.compose.runtime.internal.i_2.b(
                    composer,
                    -732494547,
                    SubmitButtonContent(viewModel)
                ),
                composer,
                805306368,
                488
            )

            // There is one call per layout opened above: the first follows the Row's setup and the
            // second the Column's.
            ComposeOutlines.endNodeGroups(composer, false, true, false, false)
            ComposeOutlines.endNodeGroups(composer, false, true, false, false)
        }
    }
}
