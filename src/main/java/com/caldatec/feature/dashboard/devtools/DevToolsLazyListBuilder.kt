/*
 * Builds the dev tools schema list, one card per entry in the view model's schemas, each showing a
 * title and a code. invoke reads the list once and hands its size, a per-index content-type lambda
 * and a per-index item body to the builder. A click on a card sends that entry's code to
 * fetchUiSchemaDetail. Inside each card, a column node is created or reused, its pieces are set,
 * and then the two texts are emitted.
 */
package com.caldatec.feature.dashboard.devtools

import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.fg
import androidx.compose.material3.id
import androidx.compose.runtime.s2_2
import androidx.compose.ui.layout.t_2
import androidx.compose.ui.text.font.v
import composeutil.ComposeHelper
import converters.ColorConverter
import kotlin.jvm.internal.Lambda

import com.caldatec.core.network.api.UiSchemaSummary
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2
import com.caldatec.core.ui.theme.AppDimens

// Fills the LazyColumn with one clickable card per UI schema of the view model.
public class DevToolsLazyListBuilder(
    private val viewModel: DevToolsViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as androidx.compose.foundation.lazy.j_2
        // The list is read once here and captured by both lambdas below. Indexes from the builder
        // are resolved against this snapshot, not against later values of viewModel.schemas.
        val list = viewModel.schemas
        val contentType: (Any?) -> Any? = NoContentType
        // Every index maps to null through NoContentType, so all rows share one content type.
        val itemContentType = { index: Int -> contentType(list[index]) }
        val itemContent = { it: androidx.compose.foundation.lazy.LazyItemScope, itemIndex: Int, composer: androidx.compose.runtime.Composer, flags: Int ->
            var flags2: Int
            // Add the "changed" bits for the item scope and the index when the caller did not supply them.
            if ((flags and 0xE) == 0) {
                // The scope adds 4 when composer.f reports it as changed, and 2 otherwise. This
                // happens only when the caller left bits 1 to 3 empty.
                flags2 = flags or (if ((composer as androidx.compose.runtime.Composer).f(it)) 4 else 2)
            } else {
                flags2 = flags
            }
            if ((flags and 0x70) == 0) {
                // The index adds 32 when composer.d reports it as changed, and 16 otherwise. For
                // example, flags 0 with neither changed gives 2 | 16 = 18.
                flags2 = flags2 or (if ((composer as androidx.compose.runtime.Composer).d(itemIndex)) 32 else 16)
            }
            if ((flags2 and 0x2DB) == 146 && (composer as androidx.compose.runtime.Composer).D()) {
                composer.P()
            } else {
                // The cast throws if an entry is not a UiSchemaSummary.
                val item = list[itemIndex] as UiSchemaSummary
                val it2 = composer as androidx.compose.runtime.Composer
                it2.V(-917274920)
                // The click lambda captures this row's item. Clicking card 3 therefore fetches the
                // detail for list[3].code, even if the list changes later.
                val clickableModifier = androidx.compose.foundation.r_2.j(p1_2.e(androidx.compose.ui.o_2.c, 1f), false, null, { viewModel.fetchUiSchemaDetail(item.code) }, 7)
                id.a(
                    clickableModifier,
                    ColorConverter.roundedShape(AppColors2.cardCornerRadius),
                    AppColors.cardBackground, 0L, 0.0f, 0.0f,
                    androidx.compose.foundation.r_2.a(AppBorders.thin, AppColors.cardBorder),
                    androidx.compose.runtime.internal.i_2.b(it2, 1116997421) { it3: androidx.compose.runtime.Composer, changed: Int ->
                        if ((changed and 0xB) == 2 && (it3 as androidx.compose.runtime.Composer).D()) {
                            it3.P()
                        } else {
                            // The column modifier takes the full width first and then the content
                            // padding, in that order.
                            var columnModifier = b_2.o(p1_2.e(androidx.compose.ui.o_2.c, 1f), AppDimens.contentPadding)
                            val it = item
                            it3 as androidx.compose.runtime.Composer
                            it3.V(-483455358)
                            var arrangement = androidx.compose.foundation.layout.l_2.c
                            val column = b0_2.a(
                                arrangement, androidx.compose.ui.b_2.a0, it3
                            )
                            it3.V(-1323940314)
                            // The hash is read before the node is set up. It is compared again
                            // further down to decide whether it must be reapplied.
                            val compositeKeyHash = it3.P
                            val composition = it3.n()
                            val layoutNode = androidx.compose.ui.node.l_2.b
                            val modifier = t_2.k(columnModifier)
                            it3.Y()
                            // When composer.O is true, a new node is created from the factory.
                            // Otherwise, composer.k0() is called on the existing one.
                            if (it3.O) {
                                it3.m(layoutNode)
                            } else {
                                it3.k0()
                            }
                            androidx.compose.runtime.s_2.P(it3, column, androidx.compose.ui.node.l_2.e)
                            androidx.compose.runtime.s_2.P(it3, composition, androidx.compose.ui.node.l_2.d)
                            val layoutNode2 = androidx.compose.ui.node.l_2.f
                            // The key hash is reapplied only for a new node, or when composer.L()
                            // no longer equals the hash read earlier.
                            if (it3.O || it3.L() != compositeKeyHash) {
                                ComposeHelper.applyCompositeKeyHash(
                                    compositeKeyHash, it3, compositeKeyHash, layoutNode2
                                )
                            }
                            ComposeHelper.materializeWithUpdater(0, modifier, s2_2(it3), it3, 2058660585)
                            fg.b(it.title, null, 0L, 0L, null, v.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it3, 196608, 0, 131038)
                            b_2.d(it3, p1_2.g(androidx.compose.ui.o_2.c, 4f))
                            fg.b(it.code, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it3, 0, 0, 131066)
                            // This closes the layout groups opened for the column, after its
                            // title, spacer and code texts have been emitted.
                            ComposeHelper.endLayoutGroups(it3, false, true, false, false)
                        }
                        Unit
                    },
                    it2, 12582912, 56
                )
                // This closes the group opened by it2.V above, on the same branch, so the two
                // calls stay balanced.
                it2.r(false)
            }
            Unit
        }
        builder.e(
            list.size,
            null,
            itemContentType,
            androidx.compose.runtime.internal.d_2(-632812321, itemContent, true)
        )
        return Unit
    }
}
