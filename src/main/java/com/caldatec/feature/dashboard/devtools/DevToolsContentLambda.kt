/*
 * Emits the dev tools screen as one column whose children are chosen from DevToolsViewModel state
 * on each run: an error line when errorMessage is set, a bar while loading is true, the status
 * card, and then either the detail card for uiSchemaDetail or the titled schema list. The lambda
 * only reads the view model and never writes to it. The card and list bodies are handed to
 * StatusCardContent, SchemaDetailCardContent and SchemaListContent, each of which gets the same
 * view model. The column is opened before any child and closed by ComposeOutlines.endColumn after
 * the last one, so every child must stay between those calls.
 */
package com.caldatec.feature.dashboard.devtools

import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.fg
import androidx.compose.material3.id
import androidx.compose.material3.k9_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s2_2
import androidx.compose.ui.layout.t_2
import androidx.compose.ui.text.font.v

import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppCorners
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppTypography

import outline.ComposeOutlines
import shapes.RoundedShapes

/**
 * Content of the dev tools screen, laid out inside the given padding:
 * error text, loading bar, status card and either the selected schema or the schema list.
 */
class DevToolsContentLambda(
    private val viewModel: DevToolsViewModel,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        // The padding bits (mask 0xe) are filled in only when the caller left them at zero: they
        // become 4 or 2 depending on composerImpl.f(padding). Otherwise the caller's bits are kept
        // as given.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composerImpl.f(padding)) 4 else 2)
        } else {
            changed
        }
        // Skipping needs the masked bits to equal exactly 18. For example, changed = 16 with f
        // returning false gives dirty = 18, and 18 and 0x5b = 18, so the body is skipped if D()
        // also holds. With f returning true, dirty = 20 and 20 and 0x5b = 16, so the column is
        // emitted again.
        if ((dirty and 0x5b) == 18 && composerImpl.D()) {
            // Nothing changed: skip to the end of the group
            composerImpl.P()
        } else {
            val modifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.b_2.n(p1_2.c, padding),
                AppDimens.screenPadding,
            )
            val arrangement = androidx.compose.foundation.layout.l_2.a
            val sectionSpacing = AppDimens.sectionSpacing
            val verticalArrangement = androidx.compose.foundation.layout.i_2(sectionSpacing)

            // Column node: measure policy, composition locals and key hash
            composerImpl.V(-483455358)
            val measurePolicy = b0_2.a(verticalArrangement, androidx.compose.ui.b_2.a0, composerImpl)
            composerImpl.V(-1323940314)
            // The hash is read before the node is set up so it can be compared with L() further
            // down; the hash is applied only when O is true or the two values differ.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val factory = androidx.compose.ui.node.l_2.b
            val content = t_2.k(modifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeOutlines.materializeContent(0, content, s2_2(composerImpl), composerImpl, 2058660585)

            // Copied into a local because a delegated state property cannot be smart-cast, so the
            // null check and the text both see the same value.
            val errorMessage = viewModel.errorMessage
            // Each optional section sits between V with its own key and r(false), so the calls
            // stay paired whether or not the branch runs.
            composerImpl.V(723752666)
            if (errorMessage != null) {
                fg.b(
                    errorMessage, null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 0, 0, 131066
                )
            }
            composerImpl.r(false)

            composerImpl.V(723755772)
            if (viewModel.loading) {
                k9_2.b(p1_2.e(androidx.compose.ui.o_2.c, 1.0f), AppColors.primary, 0L, 0, composerImpl, 6, 12)
            }
            composerImpl.r(false)

            // The status card and the detail card receive the same shape, colour and border
            // arguments; borderColor also goes to the y_2.f call placed between the status card
            // and what follows it.
            val cornerRadius = AppCorners.cardRadius
            val shape = RoundedShapes.create(cornerRadius)
            val cardColor = AppColors.surface
            val borderWidth = AppBorders.width
            val borderColor = AppColors.border
            id.a(
                null, shape, cardColor, 0L, 0.0f, 0.0f, androidx.compose.foundation.r_2.a(borderWidth, borderColor),
                androidx.compose.runtime.internal.i_2.b(composerImpl, -2103828601, StatusCardContent(viewModel)),
                composerImpl, 12582912, 57
            )
            y_2.f(null, 0.0f, borderColor, composerImpl, 0, 3)

            // Copied into a local for the same smart-cast reason. A non-null value, which
            // fetchUiSchemaDetail stores on success, replaces the title and the list with the
            // detail card.
            val detail = viewModel.uiSchemaDetail
            if (detail != null) {
                // The two branches open with different keys, and each branch is closed by its own
                // r(false).
                composerImpl.V(963019353)
                id.a(
                    null, RoundedShapes.create(cornerRadius), cardColor, 0L, 0.0f, 0.0f,
                    androidx.compose.foundation.r_2.a(borderWidth, borderColor),
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl, 529695477, SchemaDetailCardContent(detail, viewModel)
                    ),
                    composerImpl, 12582912, 57
                )
                composerImpl.r(false)
            } else {
                composerImpl.V(964106771)
                val titleStyle = AppTypography.sectionTitle
                fg.b(
                    "UI Schemas", null, 0L, 0L, null, v.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composerImpl, 196614, 0, 65502
                )
                val itemSpacing = AppDimens.itemSpacing
                // List items come from SchemaListContent with the same view model and are spaced
                // by AppDimens.itemSpacing.
                androidx.compose.foundation.lazy.o_2.a(
                    null, null, null, false,
                    androidx.compose.foundation.layout.i_2(itemSpacing), null, null, false,
                    SchemaListContent(viewModel), composerImpl, 0, 239
                )
                composerImpl.r(false)
            }
            // Closes the column node and its groups
            ComposeOutlines.endColumn(composerImpl, false, true, false, false)
        }
    }
}
