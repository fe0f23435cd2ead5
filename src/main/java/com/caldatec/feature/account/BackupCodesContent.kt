/*
 * Builds a layout node padded by 16f through the composer and fills it with content passed to
 * fg.b. First comes the literal "Backup Codes" with an 8f-modifier item, then each backup code
 * followed by a 6f-modifier item. The node setup runs in a fixed order: read the key hash and
 * locals, create or reuse the node, then apply the measure policy and locals. Children are emitted
 * only after that setup.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

class BackupCodesContent(
    private val backupCodes: List<String>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The whole body is skipped only when p2 masked with 0xB equals 2 and D() returns true.
        if ((p2 and 0xB) == 2 && (p1 as ComposerImpl).D()) {
            p1.skipToGroupEnd()
        } else {
            val padding = 16f
            val m = Modifier
            val modifier = androidx.compose.foundation.layout.b_2.o(m, padding)
            val composer = p1 as ComposerImpl
            // Emits the column layout node that holds the codes
            composer.V(-483455358)
            val measurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                composer
            )
            composer.V(-1323940314)
            val keyHash = composer.P
            val locals = composer.n()
            val factory = androidx.compose.ui.node.l_2.b
            val materialized = androidx.compose.ui.layout.t_2.k(modifier)
            composer.Y()
            // With composer.O set, the node is built via m(factory); otherwise k0() is called. In
            // both cases the measure policy and locals are applied next.
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, locals, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written again only on the composer.O path, or when composer.L() no
            // longer matches the keyHash read before the node was started.
            if (composer.O || composer.L() != keyHash) {
                a6.a_2.s(keyHash, composer, keyHash, setKeyHash)
            }
            a6.a_2.t(0, materialized, androidx.compose.runtime.s2_2(composer), composer, 2058660585)
            // The heading is a fixed English literal passed directly, not a string resource, so it
            // is not localized.
            fg.b(
                "Backup Codes",
                null,
                0L,
                0L,
                null,
                androidx.compose.ui.text.font.v.U,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                196614,
                0,
                131038
            )
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(m, 8f))
            composer.V(635365494)
            // An empty list leaves only the heading and its 8f item. Three codes add six calls in
            // list order, one text and one 6f item per code.
            for (code in backupCodes) {
                fg.b(
                    code,
                    null,
                    0L,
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
                    0,
                    0,
                    null,
                    Typography.body,
                    composer,
                    0,
                    0,
                    65534
                )
                androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(m, 6f))
            }
            a6.a_2.y(composer, false, false, true, false)
            composer.r(false)
        }
    }
}
