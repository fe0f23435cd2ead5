/*
 * Builds a layout node padded by 16 and fills it with either the given bitmap or a fallback text.
 * The composer's flag O selects between m(nodeFactory) and k0(), and the measure policy, local map
 * and key hash are written into the node before its content. When the bitmap is present it is
 * converted, turned into a painter kept in the composer slot, and passed with the description
 * "Authenticator QR code". Otherwise "QR unavailable" goes to fg.b.
 */
package com.caldatec.feature.account

import android.graphics.Bitmap
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda
import layoutsupport.LayoutNodeHelpers
import androidx.compose.ui.graphics.painter.Painter

class AuthenticatorQrContent(
    private val bitmap: Bitmap?,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The masked flags must equal 2 and D() must return true for P() to be called instead of
        // building the box; e.g. changed 3 masks to 3, so the box is always built.
        if ((changed and 0x000b) == 0x0002 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val alignment = androidx.compose.ui.b_2.S
            val boxModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.ui.o_2.c, 16f)
            val bitmap1 = bitmap
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Box layout node: measure policy, node creation and modifier content
            composerImpl.V(733328855)
            // The same alignment value is passed again to the image call at the end.
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val modifierContent = androidx.compose.ui.layout.t_2.k(boxModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written when O is true or when the stored value differs from the
            // current one; a reused node with an unchanged hash writes nothing.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                LayoutNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            LayoutNodeHelpers.applyModifierContent(
                0, modifierContent, androidx.compose.runtime.s2_2(composerImpl), composerImpl, 2058660585
            )
            // Each branch opens its own groups and is matched by as many r(false) calls: three in
            // the image branch, one in the text branch. Keep these counts equal when editing
            // either path.
            if (bitmap1 != null) {
                composerImpl.V(1765889672)
                val imageBitmap = androidx.compose.ui.graphics.f_2(bitmap1)
                val fillModifier: FillElement = androidx.compose.foundation.layout.p1_2.c
                composerImpl.V(-1396260732)
                composerImpl.V(1157296644)
                val bitmapChanged = composerImpl.f(imageBitmap)
                var painter = composerImpl.L()
                // The painter is rebuilt only when f reports imageBitmap as changed or the slot
                // still holds the marker l_2.a, as on the first pass. Otherwise the stored painter
                // is reused.
                if (bitmapChanged || painter == androidx.compose.runtime.l_2.a) {
                    painter = com.google.android.gms.internal.mlkit_vision_common.v.a(imageBitmap, 1)
                    composerImpl.h0(painter)
                }
                composerImpl.r(false)
                androidx.compose.foundation.r_2.c(
                    painter as Painter, "Authenticator QR code", fillModifier, alignment,
                    androidx.compose.ui.layout.j_2.b, 1.0f, null, composerImpl, 440, 0
                )
                composerImpl.r(false)
                composerImpl.r(false)
            } else {
                composerImpl.V(1766123350)
                fg.b(
                    "QR unavailable", null, AppColors.textSecondary, 0L, null, null, null, 0L, null,
                    androidx.compose.ui.text.style.i_2(3), 0L, 0, false, 0, 0, null, Typography.bodySmall,
                    composerImpl, 6, 0, 65018
                )
                composerImpl.r(false)
            }
            // Runs after either branch, once that branch's groups are matched, and closes out the
            // box layout.
            LayoutNodeHelpers.endLayoutGroups(composerImpl, false, true, false, false)
        }
    }
}
