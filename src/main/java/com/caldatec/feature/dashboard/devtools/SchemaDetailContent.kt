/*
 * Draws one UI schema's detail as a padded column. It shows the title, the code, an "Endpoint: "
 * line and a clickable "Close" text, separated by fixed spacers. The detail object is fixed when
 * the instance is created, while closing goes through the view model. The column node follows the
 * usual order: open groups, create or reuse the node, set its pieces, emit the texts, then close
 * the groups.
 */
package com.caldatec.feature.dashboard.devtools

import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.fg
import androidx.compose.runtime.s2_2
import androidx.compose.ui.layout.t_2
import composeutil.ComposeHelper
import kotlin.jvm.internal.Lambda
import textutil.TextHelper

import com.caldatec.core.network.api.UiSchemaDetailResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

// Details of the selected UI schema; "Close" clears the selection in the view model.
public class SchemaDetailContent(
    private val selected: UiSchemaDetailResponse,
    private val viewModel: DevToolsViewModel
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0xB) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            val empty = androidx.compose.ui.o_2.c
            var columnModifier = b_2.o(p1_2.e(empty, 1f), AppDimens.contentPadding)
            // Every text reads from the detail captured at construction, not from
            // viewModel.uiSchemaDetail, so this instance keeps showing the same schema.
            val it = selected
            composer as androidx.compose.runtime.Composer
            composer.V(-483455358)
            var arrangement = androidx.compose.foundation.layout.l_2.c
            val column = b0_2.a(arrangement, androidx.compose.ui.b_2.a0, composer)
            composer.V(-1323940314)
            val compositeKeyHash = composer.P
            val composition = composer.n()
            val layoutNode = androidx.compose.ui.node.l_2.b
            val modifier = t_2.k(columnModifier)
            composer.Y()
            if (composer.O) {
                composer.m(layoutNode)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, column, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, composition, androidx.compose.ui.node.l_2.d)
            val layoutNode2 = androidx.compose.ui.node.l_2.f
            // The key hash is reapplied only for a new node, or when composer.L() no longer
            // matches the hash read before setup.
            if (composer.O || composer.L() != compositeKeyHash) {
                ComposeHelper.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, layoutNode2)
            }
            ComposeHelper.materializeWithUpdater(0, modifier, s2_2(composer), composer, 2058660585)
            // Only the title uses Typography.titleMedium; the other lines keep the default style
            // with their own colors.
            fg.b(it.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.titleMedium, composer, 0, 0, 65534)
            b_2.d(composer, p1_2.g(empty, AppDimens.itemSpacing))
            fg.b(it.code, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            b_2.d(composer, p1_2.g(empty, AppDimens.itemSpacing))
            fg.b(TextHelper.concat("Endpoint: ", it.endpoint), null, AppColors.detailText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            // A larger sectionSpacing gap separates the detail lines from "Close", while
            // itemSpacing is used between the detail lines.
            b_2.d(composer, p1_2.g(empty, AppDimens.sectionSpacing))
            // Clicking "Close" sets viewModel.uiSchemaDetail to null and changes nothing else
            // here.
            fg.b("Close", androidx.compose.foundation.r_2.j(empty, false, null, { viewModel.uiSchemaDetail = null }, 7), AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131064)
            // This closes the column's groups, after the last text has been emitted.
            ComposeHelper.endLayoutGroups(composer, false, true, false, false)
        }
        return Unit
    }
}
