/*
 * Renders the header row of a lazy list: a title showing an item count and, unless the screen is
 * terminal, a select-all toggle built from SelectAllToggleAction and SelectAllToggleButtonContent.
 * The action and the label are both bound to the same view model, so they read one shared
 * selection state. The count is read from the view model's itemCount and its items list on each
 * call, so the title follows whichever of the two changes.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import outline.ComposeOutline

/**
 * Takes the three-argument form a lazy list item uses (item scope, composer, flags), so an
 * instance can be passed directly as item content. isTerminal is fixed at construction, so
 * changing it requires a new instance.
 */
internal class ItemsHeaderItem(
    private val viewModel: SnapCheckViewModel,
    private val isTerminal: Boolean,
) : Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(
        receiver: androidx.compose.foundation.lazy.LazyItemScope,
        composer: androidx.compose.runtime.Composer,
        flags: Int,
    ) {
        // The body is skipped only when the flags masked by 0x51 equal 16 and D() also holds. For
        // example, flags 0x10 gives 16 and can skip, while 0x11 gives 17 and always builds the
        // row.
        if ((flags and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            // Full-width row modifier whose only non-zero padding value is
            // AppDimens.spacingMedium, passed as the second of the four values.
            val rowModifier = androidx.compose.foundation.layout.b_2.s(
                androidx.compose.foundation.layout.p1_2.e(androidx.compose.ui.o_2.c, 1.0f),
                0.0f,
                AppDimens.spacingMedium,
                0.0f,
                0.0f,
                13,
            )
            val rowArrangement = androidx.compose.foundation.layout.l_2.g
            val rowAlignment = androidx.compose.ui.b_2.Y
            composer as androidx.compose.runtime.Composer
            composer.V(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(rowArrangement, rowAlignment, composer)
            composer.V(-1323940314)
            val rowHash = composer.P
            val rowLocals = composer.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
            composer.Y()
            // composer.O chooses between creating the node through nodeFactory and calling k0().
            // Both paths then receive the same measure policy and locals.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, rowMeasurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, rowLocals, androidx.compose.ui.node.l_2.d)
            val setHash = androidx.compose.ui.node.l_2.f
            // The hash update runs when composer.O is true or when L() differs from rowHash, which
            // was read before the node was started. An unchanged hash on a later pass skips it.
            if (composer.O || composer.L() != rowHash) {
                ComposeOutline.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
            }
            ComposeOutline.invokeUpdaterContent(
                0,
                rowContent,
                androidx.compose.runtime.s2_2(composer),
                composer,
                2058660585,
            )
            // Show whichever is larger: the known total or the loaded item count
            val itemCount = viewModel.itemCount.e()
            val size = viewModel.getItems().size
            // Example: itemCount 40 with 25 loaded gives "Items (40)". itemCount 0 with 25 loaded
            // gives "Items (25)". Equal values print that value.
            val title = "Items (${if (itemCount < size) size else itemCount})"
            fg.b(
                title, null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false,
                0, 0, null, Typography.titleMedium, composer, 196608, 0, 65502,
            )
            composer.V(-427639694)
            // With isTerminal true the row holds only the title, and no selection control is
            // composed.
            if (!isTerminal) {
                androidx.compose.material3.y_2.n(
                    SelectAllToggleAction(viewModel),
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    androidx.compose.runtime.internal.i_2.b(
                        composer,
                        494422277,
                        SelectAllToggleButtonContent(viewModel),
                    ),
                    composer,
                    805306368,
                    510,
                )
            }
            // These closing calls run after the optional toggle in both cases, so they pair with
            // the calls made before the row content whichever way the branch went.
            ComposeOutline.endNodeGroups(composer, false, false, true, false)
            composer.r(false)
        }
    }
}
