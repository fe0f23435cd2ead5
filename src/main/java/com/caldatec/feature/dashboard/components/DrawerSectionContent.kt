/*
 * Emits the drawer content for one NavSection as a box holding a column of the section's items and
 * then a thin rounded line in AppColors.DrawerIndicator. The class is a function object over
 * (AnimatedVisibilityScope, Composer, Int), so invoke does all the work using the section and
 * onItemClick from the constructor. Control runs top-down: the box node is emitted, then the
 * column inside it, then one af.b call per item with onItemClick passed through, then the line,
 * then the closing calls. The box and column share one node factory and the three setters read
 * while emitting the box.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation.NavItem
import app.navigation.NavSection
import com.google.android.gms.internal.mlkit_vision_barcode.af
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import composeHelpers.ComposeHelper
import shapes.ShapeFactory

/** Content of a single [NavSection] shown in the navigation drawer: its items and a thin line beside them. */
internal class DrawerSectionContent(
    private val section: NavSection,
    private val onItemClick: (NavItem) -> Unit,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // The column's modifier below comes from the same call with Modifier and 1.0f, so the box
        // and its column get matching modifiers.
        val modifier =
            androidx.compose.foundation.layout.p1.e(
                Modifier,
                1.0f,
            )
        val section2 = section
        val onItemClick2 = onItemClick
        // The cast throws ClassCastException if the supplied Composer is not
        // androidx.compose.runtime.r, because every later call needs that type.
        val composerImpl = composer as androidx.compose.runtime.r

        // Outer box node
        composerImpl.V(733328855)
        val boxAlignment = androidx.compose.ui.b.c
        // The policy is built from the alignment and false, then written onto the box node through
        // the setter taken from androidx.compose.ui.node.l.
        val boxMeasurePolicy = androidx.compose.foundation.layout.r.c(boxAlignment, false, composerImpl)
        composerImpl.V(-1323940314)
        // The key hash and locals are read before the node is emitted so that they can be written
        // onto it afterwards.
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.n()
        val nodeFactory = androidx.compose.ui.node.l.b
        val boxContent = androidx.compose.ui.layout.t.k(modifier)
        composerImpl.Y()
        // The nodeFactory is passed only on the true branch; either branch is followed by the same
        // setters.
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.l.e
        androidx.compose.runtime.s.P(composerImpl, boxMeasurePolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.l.d
        androidx.compose.runtime.s.P(composerImpl, boxLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.l.f
        // updateCompositeKeyHash runs only when O is true or L() differs from the hash read before
        // emission, so an unchanged hash is not written again.
        if (composerImpl.O || composerImpl.L() != boxKeyHash) {
            ComposeHelper.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        // The box and the column both call emitContent with 0 and the same final number, and the
        // column starts only after this call.
        ComposeHelper.emitContent(composerImpl, boxContent, composerImpl, 0, 2058660585)

        // Column holding the section's items
        val columnModifier = androidx.compose.foundation.layout.p1.e(Modifier, 1.0f)
        composerImpl.V(-483455358)
        val columnMeasurePolicy =
            androidx.compose.foundation.layout.b0.a(
                androidx.compose.foundation.layout.l.c,
                androidx.compose.ui.b.a0,
                composerImpl,
            )
        composerImpl.V(-1323940314)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.n()
        // The column node comes from the box's nodeFactory and gets the same three setters; only
        // its policy, locals and key hash differ.
        val columnContent = androidx.compose.ui.layout.t.k(columnModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.s.P(composerImpl, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != columnKeyHash) {
            ComposeHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        ComposeHelper.emitContent(composerImpl, columnContent, composerImpl, 0, 2058660585)
        composerImpl.V(1744933555)
        // Items are emitted in list order, one af.b call each, and an empty list leaves the column
        // with no children. Each string joins the section id and item code: id main and code inv
        // give drawer_child_main_inv, so two items with the same code in one section get identical
        // strings.
        for (item in section2.items) {
            af.b(
                item,
                onItemClick2,
                androidx.compose.ui.platform.q0.z(Modifier, "drawer_child_" + section2.id + "_" + item.code),
                composerImpl,
                0,
                0,
            )
        }
        // This runs only after the loop, so every item is emitted before endGroups.
        ComposeHelper.endGroups(composerImpl, false, false, true, false)
        composerImpl.r(false)

        // Thin rounded line at the start of the box
        androidx.compose.foundation.layout.r.a(
            androidx.compose.foundation.r.e(
                androidx.compose.ui.draw.g.b(
                    androidx.compose.foundation.layout.p1.p(
                        androidx.compose.foundation.layout.b.s(
                            androidx.compose.foundation.layout.w.a.b(),
                            21,
                            0.0f,
                            0.0f,
                            0.0f,
                            14,
                        ),
                        2,
                    ),
                    ShapeFactory.rounded(AppDimens.SmallCorner),
                ),
                AppColors.DrawerIndicator,
                androidx.compose.ui.graphics.c0.a,
            ),
            composerImpl,
            0,
        )
        // Of these four trailing calls only the third passes true. They follow both children of
        // the box, and their count and order match the opening calls for the box and column above.
        composerImpl.r(false)
        composerImpl.r(true)
        composerImpl.r(false)
        composerImpl.r(false)
    }
}
