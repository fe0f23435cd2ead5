/*
 * Draws a padded, full-width column with an "Offline Status" heading and then either a single
 * "Unavailable" line or rows of key and value text from viewModel.offlineData. The column node and
 * each row node go through the same steps: open groups, create or reuse the node, set its policy
 * and composition, reapply the key hash when needed, emit the children, then close the groups. The
 * map is read at composition time, so each composition shows whatever the view model holds then.
 */
package com.caldatec.feature.dashboard.devtools

import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.fg
import androidx.compose.ui.layout.t_2
import androidx.compose.ui.text.font.v
import composeutil.ComposeHelper
import kotlin.jvm.internal.Lambda

import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens

// Offline status card: a title and up to eight key/value rows of the view model's offline data.
public class DevToolsStatusContent(
    private val viewModel: DevToolsViewModel
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0xB) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            // The same base modifier is reused for the column, the spacer and every row.
            val empty = androidx.compose.ui.o_2.c
            var columnModifier = b_2.o(p1_2.e(empty, 1f), AppDimens.contentPadding)
            val it = composer as androidx.compose.runtime.Composer
            it.V(-483455358)
            var arrangement = androidx.compose.foundation.layout.l_2.c
            val column = b0_2.a(arrangement, androidx.compose.ui.b_2.a0, it)
            it.V(-1323940314)
            val compositeKeyHash = it.P
            val composition = it.n()
            val layoutNode = androidx.compose.ui.node.l_2.b
            val measurePolicy = t_2.k(columnModifier)
            it.Y()
            if (it.O) {
                it.m(layoutNode)
            } else {
                it.k0()
            }
            androidx.compose.runtime.s_2.P(it, column, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(it, composition, androidx.compose.ui.node.l_2.d)
            val measurePolicy2 = androidx.compose.ui.node.l_2.f
            // The key hash is reapplied for a new node, or when composer.L() differs from the hash
            // read before setup.
            if (it.O || it.L() != compositeKeyHash) {
                ComposeHelper.applyCompositeKeyHash(compositeKeyHash, it, compositeKeyHash, measurePolicy2)
            }
            ComposeHelper.materializeAndStartGroup(it, measurePolicy, it, 0, 2058660585)
            fg.b("Offline Status", null, 0L, 0L, null, v.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 196614, 0, 131038)
            b_2.d(it, p1_2.g(empty, AppDimens.itemSpacing))
            // The two branches open groups with different fixed keys, and each branch closes its
            // own group with it.r(false). This keeps the empty and filled states in separate
            // groups.
            if (viewModel.offlineData.isEmpty()) {
                it.V(-919384781)
                fg.b("Unavailable", null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131066)
                it.r(false)
            } else {
                it.V(-919265059)
                // Only the first eight entries are shown, in the map's iteration order. A map with
                // 10 entries shows 8 rows, and a map with 3 entries shows 3 rows.
                for (item in viewModel.offlineData.entries.take(8)) {
                    // The cast throws if a key is not a String.
                    var key = item.key as String
                    var value = item.value
                    // Each row is full width, and every row opens and closes its own nested groups
                    // inside the loop.
                    var rowModifier = p1_2.e(empty, 1f)
                    val arrangement2 = androidx.compose.foundation.layout.l_2.g
                    var modifier2 = rowModifier
                    it.V(693286680)
                    val rowMeasurePolicy = m1_2.a(arrangement2, androidx.compose.ui.b_2.X, it)
                    it.V(-1323940314)
                    val density = it.P
                    val composition2 = it.n()
                    val layoutNode2 = androidx.compose.ui.node.l_2.b
                    val measurePolicy3 = t_2.k(modifier2)
                    it.Y()
                    if (it.O) {
                        it.m(layoutNode2)
                    } else {
                        it.k0()
                    }
                    androidx.compose.runtime.s_2.P(it, rowMeasurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.s_2.P(it, composition2, androidx.compose.ui.node.l_2.d)
                    val measurePolicy4 = androidx.compose.ui.node.l_2.f
                    if (it.O || it.L() != density) {
                        ComposeHelper.applyCompositeKeyHash(density, it, density, measurePolicy4)
                    }
                    ComposeHelper.materializeAndStartGroup(it, measurePolicy3, it, 0, 2058660585)
                    fg.b(key, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131066)
                    // The value is formatted through a string template, so a null value shows as
                    // "null" and any other object uses its toString().
                    fg.b("$value", null, AppColors.detailText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131066)
                    ComposeHelper.endLayoutGroups(it, false, true, false, false)
                }
                it.r(false)
            }
            // This closes the outer column's groups, after both the heading and whichever branch
            // ran.
            ComposeHelper.endLayoutGroups(it, false, true, false, false)
        }
        return Unit
    }
}
