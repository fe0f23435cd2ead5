/*
 * Composable content lambda that shows setup details in a padded column: a "Secret" label over the
 * secret value. Then, only for a non-blank URI, it adds a gap, a "Provisioning URI" label and the
 * URI itself. Both labels share one style and colour, while the values use body styles. The
 * optional part is wrapped in its own composer.V(-24700759) and composer.r(false) pair, and both
 * calls run whether or not the branch does.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

class SetupSecretContent(
    private val setupSecret: String,
    private val setupProvisioningUri: String,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
            composer.P()
        } else {
            // 12f is the single padding value given to b_2.o for the column modifier.
            val contentPadding = 12f
            val baseModifier = androidx.compose.ui.o_2.c
            val columnModifier = androidx.compose.foundation.layout.b_2.o(baseModifier, contentPadding)
            val secret = setupSecret
            val provisioningUri = setupProvisioningUri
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
            val labelStyle = Typography.labelSmall
            val labelColor = AppColors.textSecondary
            fg.b(
                "Secret", null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, composer, 6, 0, 65530,
            )
            // The secret value uses font weight v.U and Typography.bodyMedium, the same as the
            // label text in IconLabelRow.
            fg.b(
                secret, null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false,
                0, 0, null, Typography.bodyMedium, composer, 196608, 0, 65502,
            )
            composer.V(-24700759)
            // The provisioning URI is only shown when one was supplied.
            if (!provisioningUri.isBlank()) {
                // The gap before the second label comes from p1_2.g with 8f; an empty or
                // whitespace-only URI skips the gap, the label and the value together.
                androidx.compose.foundation.layout.b_2.d(
                    composer,
                    androidx.compose.foundation.layout.p1_2.g(baseModifier, 8f),
                )
                fg.b(
                    "Provisioning URI", null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 6, 0, 65530,
                )
                // The URI uses bodySmall with the default colour, unlike the secret, which uses
                // bodyMedium and a font weight.
                fg.b(
                    provisioningUri, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Typography.bodySmall, composer, 0, 0, 65534,
                )
            }
            // Here a6.a_2.y takes true in its third flag position rather than its second, unlike
            // the other layouts in this package.
            a6.a_2.y(composer, false, false, true, false)
            composer.r(false)
        }
        return Unit
    }
}
