/*
 * Composes one customer entry inside a layout node padded by AppDimens.contentPadding. The node
 * holds, in order: id.a with a 40f modifier and AppColors.primary around a lambda over the
 * customer; a gap of the same padding width; a weighted inner node with the name and the optional
 * email and phone; the tag passed to xd.c when present; and the z1_2.b() icon with a 20f modifier
 * and textTertiary tint. Both nodes go through the same setup sequence: read the key hash, create
 * or reuse the node, then apply the policy and locals. They share factory and the setter values
 * captured for the outer node.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.i_2
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.google.android.gms.internal.mlkit_vision_barcode.z1_2
import com.caldatec.core.network.api.CustomerResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

class CustomerInfoContent(
    private val customer: CustomerResponse
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xB) == 2 && (p1 as ComposerImpl).D()) {
            p1.skipToGroupEnd()
        } else {
            val horizontal = AppDimens.contentPadding
            val m = Modifier
            val modifier = androidx.compose.foundation.layout.b_2.o(m, horizontal)
            val alignment = androidx.compose.ui.b_2.Y
            // completer is only another name for customer. The lambda given to id.a and all text
            // below read from it.
            val completer = customer
            val composer = p1 as ComposerImpl
            // Emits the row layout node
            composer.V(693286680)
            val rowPolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                alignment,
                composer
            )
            composer.V(-1323940314)
            val density2 = composer.P
            val intrinsicWidth = composer.n()
            val factory = androidx.compose.ui.node.l_2.b
            val materialized2 = androidx.compose.ui.layout.t_2.k(modifier)
            composer.Y()
            // When composer.O is set, the node comes from m(factory); otherwise k0() is called.
            // The setter values captured just below are reused for the inner node, so changing
            // them affects both nodes.
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composer, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composer, intrinsicWidth, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // Rewrites the key hash only on the composer.O path or when composer.L() differs from
            // density2.
            if (composer.O || composer.L() != density2) {
                a6.a_2.s(density2, composer, density2, setKeyHash)
            }
            a6.a_2.w(composer, materialized2, composer, 0, 2058660585)
            val avatarModifier = androidx.compose.foundation.layout.p1_2.m(m, 40f)
            val shape = r0.e_2.a
            val avatarColor = AppColors.primary
            androidx.compose.material3.id.a(
                avatarModifier,
                shape,
                avatarColor,
                0L,
                0.0f,
                0.0f,
                null,
                i_2.b(composer, -1480702582, AccountContentGroupInner7(completer)),
                composer,
                12582918,
                120
            )
            // The gap width reuses horizontal, the same value as the outer padding, so changing
            // AppDimens.contentPadding moves both together.
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.p(m, horizontal))
            val f = 1.0f
            // Weight validation as done by the layout weight modifier
            if (!(1.0f > 0.0)) {
                val message = d6.a_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else f, true)
            // Emits the column layout node with the text lines
            composer.V(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                composer
            )
            composer.V(-1323940314)
            val density3 = composer.P
            val g2 = composer.n()
            // The inner node is materialized from weightElement alone, not from the padded
            // modifier, so it has no padding of its own.
            val materialized3 = androidx.compose.ui.layout.t_2.k(weightElement)
            composer.Y()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composer, g2, setLocals)
            if (composer.O || composer.L() != density3) {
                a6.a_2.s(density3, composer, density3, setKeyHash)
            }
            a6.a_2.w(composer, materialized3, composer, 0, 2058660585)
            var str = completer.name
            val str3 = completer.phone
            val email = completer.email
            // The displayed name falls back from name to username to "Unknown". For example, a
            // null name with username "u1" shows "u1", and both null shows "Unknown". An empty but
            // non-null name is shown as is.
            if (str == null) {
                str = completer.username
                if (str == null) {
                    str = "Unknown"
                }
            }
            fg.b(
                str,
                null,
                0L,
                0L,
                null,
                androidx.compose.ui.text.font.v.T,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                Typography.body,
                composer,
                196608,
                3120,
                55262
            )
            // The email text sits between V(-1414689743) and r(false) whether or not it is shown.
            // A null, empty or blank email such as "  " emits nothing inside that bracket.
            composer.V(-1414689743)
            if (email != null && !email.isBlank()) {
                fg.b(
                    email,
                    null,
                    AppColors.textSecondary,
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
                    1,
                    0,
                    null,
                    Typography.caption,
                    composer,
                    0,
                    3072,
                    57338
                )
            }
            composer.r(false)
            composer.V(-1414679507)
            // The phone follows the same rule as the email but uses AppColors.textTertiary. With
            // both missing, the inner node holds only the name.
            if (str3 != null && !str3.isBlank()) {
                fg.b(
                    str3,
                    null,
                    AppColors.textTertiary,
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
                    1,
                    0,
                    null,
                    Typography.caption,
                    composer,
                    0,
                    3072,
                    57338
                )
            }
            a6.a_2.y(composer, false, false, true, false)
            composer.r(false)
            // xd.c receives the tag along with the avatar color and AppColors.onPrimary. A null
            // tag skips the call, but an empty tag string is still passed.
            composer.V(721155934)
            val str4 = completer.tag
            if (str4 != null) {
                xd.c(
                    str4,
                    null,
                    avatarColor,
                    AppColors.onPrimary,
                    composer,
                    0,
                    2
                )
            }
            composer.r(false)
            val icon = z1_2.b()
            val tint = AppColors.textTertiary
            androidx.compose.material3.d5.a(
                icon,
                null,
                androidx.compose.foundation.layout.p1_2.m(m, 20f),
                tint,
                composer,
                432,
                0
            )
            a6.a_2.y(composer, false, true, false, false)
        }
    }
}
