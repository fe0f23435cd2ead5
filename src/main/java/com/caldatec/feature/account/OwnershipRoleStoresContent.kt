/*
 * Composable content lambda that shows three summary rows in a full-width column: ownership, role
 * and store count, with a divider call between neighbouring rows. Every shown value comes from the
 * BusinessSettingsUiState it was built with. isOwner picks the ownership text, a blank role falls
 * back to a default, and storeCount becomes a phrase. The ownership icon is built from path data
 * on first use and kept in fd.a, while the role and stores icons come from rb.a() and yc.a() on
 * each call.
 */
package com.caldatec.feature.account

import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import kotlin.jvm.internal.Lambda

class OwnershipRoleStoresContent(
    private val state: BusinessSettingsUiState,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // As in the other content lambdas here, composer.P() replaces the body only when the
        // masked flags equal 2 and composer.D() is true.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
            composer.P()
        } else {
            val baseModifier = androidx.compose.ui.o_2.c
            val columnModifier = androidx.compose.foundation.layout.p1_2.e(baseModifier, 1.0f)
            val uiState = state
            composer.V(-483455358)
            val measurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                composer,
            )
            composer.V(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (composer.O || composer.L() != compositeKeyHash) {
                a6.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            a6.a_2.t(0, columnContent, androidx.compose.runtime.s2_2(composer), composer, 2058660585)
            // The verified-user icon is built once and cached.
            var ownershipIcon = com.google.android.gms.internal.mlkit_vision_barcode.fd.a
            // When fd.a is already set, the whole builder block is skipped and the stored value
            // goes straight to he.c; only the first call pays for building the path.
            if (ownershipIcon == null) {
                // The builder is named "Filled.VerifiedUser" and filled with an s0 made from
                // t_2.b; the path is built in two runs, each ending in path.d().
                val iconBuilder = androidx.compose.ui.graphics.vector.e_2("Filled.VerifiedUser", false)
                val fill = androidx.compose.ui.graphics.s0(androidx.compose.ui.graphics.t_2.b)
                val path = androidx.compose.runtime.t1_2(1)
                path.k(12.0f, 1.0f)
                path.i(3.0f, 5.0f)
                path.p(6.0f)
                path.f(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
                path.f(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
                path.i(21.0f, 5.0f)
                path.j(-9.0f, -4.0f)
                path.d()
                path.k(10.0f, 17.0f)
                path.j(-4.0f, -4.0f)
                path.j(1.41f, -1.41f)
                path.i(10.0f, 14.17f)
                path.j(6.59f, -6.59f)
                path.i(18.0f, 9.0f)
                path.j(-8.0f, 8.0f)
                path.d()
                androidx.compose.ui.graphics.vector.e_2.a(iconBuilder, path.b, 0, fill)
                ownershipIcon = iconBuilder.b()
                com.google.android.gms.internal.mlkit_vision_barcode.fd.a = ownershipIcon
            }
            // Each of the three he.c calls takes an icon, a title, a value text, the composer and
            // the flag 48; ownership shows "Business Owner" when isOwner is true and "Staff
            // Member" otherwise.
            com.google.android.gms.internal.mlkit_vision_barcode.he.c(
                ownershipIcon,
                "Ownership",
                if (uiState.isOwner) "Business Owner" else "Staff Member",
                composer,
                48,
            )
            // The inset, color and thickness are read once and shared by both divider calls, while
            // each call builds its own b_2.q modifier from baseModifier.
            val dividerInset = AppDimens.dividerInset
            val dividerModifier = androidx.compose.foundation.layout.b_2.q(baseModifier, dividerInset, 0.0f, 2)
            val dividerColor = AppColors.divider
            val dividerThickness = AppBorders.dividerThickness
            androidx.compose.material3.y_2.f(dividerModifier, dividerThickness, dividerColor, composer, 0, 0)
            val roleIcon = com.google.android.gms.internal.mlkit_vision_barcode.rb.a()
            val role = uiState.role
            // A role that is empty or only whitespace shows "Staff" instead.
            com.google.android.gms.internal.mlkit_vision_barcode.he.c(
                roleIcon,
                "Your Role",
                if (role.isBlank()) "Staff" else role,
                composer,
                48,
            )
            androidx.compose.material3.y_2.f(
                androidx.compose.foundation.layout.b_2.q(baseModifier, dividerInset, 0.0f, 2),
                dividerThickness,
                dividerColor,
                composer,
                0,
                0,
            )
            val storesIcon = com.google.android.gms.internal.mlkit_vision_barcode.yc.a()
            val storeCount = uiState.storeCount
            // storeCount picks the wording: 0 gives "No stores", 1 gives "1 store", and 5 gives "5
            // stores".
            com.google.android.gms.internal.mlkit_vision_barcode.he.c(
                storesIcon,
                "Stores",
                when (storeCount) {
                    0 -> "No stores"
                    1 -> "1 store"
                    else -> "$storeCount stores"
                },
                composer,
                48,
            )
            // A single a6.a_2.y call matches the one column set up above.
            a6.a_2.y(composer, false, true, false, false)
        }
        return Unit
    }
}
