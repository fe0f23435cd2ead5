/*
 * Composes one layout node whose child is the merchant's logo or a fallback icon. The node is
 * either created with nodeFactory or reused, then its measure policy and local map are set and its
 * composite key hash is written when needed, before the modifier is materialized and the child
 * emitted. When state.merchant has a non-null logoUrl, the URL is passed to coil.compose.t_2.b
 * with a description built from state.businessName; otherwise t1_2.b() is drawn with
 * AppColors.iconTint. ComposeOutlines.endNodeGroups closes the method's work after either branch.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s2_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.o_2
import com.google.android.gms.internal.mlkit_vision_barcode.t1_2
import com.caldatec.core.network.api.BootstrapProfileMerchant
import com.caldatec.core.ui.theme.AppColors
import helpers.ComposeOutlines

class MerchantLogoContent(
    private val state: BusinessSettingsUiState,
) : kotlin.jvm.internal.m_2(2), x8.n_2 {
    override fun k(
        arg0: Any?,
        arg1: Any?,
    ): Any? {
        val composer = arg0 as Composer
        // When this bit test matches and composer.D() is true, only composer.P() runs and no node
        // is emitted.
        if (((arg1 as Number).toInt() and 0xb) == 2 && (composer as Composer).D()) {
            composer.P()
        } else {
            val alignment = androidx.compose.ui.b_2.S
            val impl = composer as Composer
            impl.V(733328855)
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(
                alignment,
                false,
                impl
            )
            impl.V(-1323940314)
            val compositeKeyHash = impl.P
            val localMap = impl.n()
            val nodeFactory = l_2.b
            val modifier = o_2.c
            val materializer = androidx.compose.ui.layout.t_2.k(modifier)
            impl.Y()
            // impl.O selects between creating the node with nodeFactory and calling impl.k0(); the
            // setters that follow run on both paths.
            if (impl.O) {
                impl.m(nodeFactory)
            } else {
                impl.k0()
            }
            s_2.P(impl, measurePolicy, l_2.e)
            s_2.P(impl, localMap, l_2.d)
            val setCompositeKeyHash = l_2.f
            // The hash is written only when impl.O is true or the value from impl.L() differs from
            // compositeKeyHash, so an unchanged hash costs no write.
            if (impl.O || impl.L() != compositeKeyHash) {
                ComposeOutlines.setCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeOutlines.materializeModifier(0, materializer, s2_2(impl), impl, 2058660585)
            // merchant may be null; the safe call then makes logoUrl null, which picks the
            // fallback branch just as a merchant without a logo does.
            val merchant: BootstrapProfileMerchant? = state.merchant
            val logoUrl = merchant?.logoUrl
            if (logoUrl != null) {
                // Each branch opens with its own key through impl.V and closes with impl.r(false)
                // before the shared endNodeGroups call.
                impl.V(-1415168605)
                // The description is built on each call, so a businessName of "Blue Cafe" gives
                // "Blue Cafe logo".
                coil.compose.t_2.b(
                    logoUrl,
                    "${state.businessName} logo",
                    p1_2.c,
                    androidx.compose.ui.layout.j_2.a,
                    impl,
                    1573248,
                    4024
                )
                impl.r(false)
            } else {
                // No logo available: show the fallback icon
                impl.V(-1414749888)
                val fallbackIcon = t1_2.b()
                val tint = AppColors.iconTint
                // The second argument is null here, whereas the logo branch passes a text built
                // from businessName.
                d5.a(
                    fallbackIcon,
                    null,
                    p1_2.m(modifier, 28f),
                    tint,
                    impl,
                    432,
                    0
                )
                impl.r(false)
            }
            ComposeOutlines.endNodeGroups(impl, false, true, false, false)
        }
        return n8.r_2.a
    }
}
