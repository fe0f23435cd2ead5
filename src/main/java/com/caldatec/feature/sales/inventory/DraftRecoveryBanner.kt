/*
 * Wraps a call to tf.a in a (Composer, Int) function. The last-modified instant and the restore
 * and discard callbacks are fixed when the object is built, and each call forwards them with the
 * composer.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.tf
import java.time.Instant

class DraftRecoveryBanner(
    private val lastModified: Instant,
    private val onRestore: () -> Unit,
    private val onDiscard: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) = tf.a(
            lastModified,
            onRestore,
            onDiscard,
            p1,
            s_2.R(
                changed or 1,
            ),
        )
}
