/*
 * When invoked, passes the stored title, subtitle, score and both callbacks to je.c, ignoring the
 * flags argument and sending changed with its lowest bit set.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.je

class MergeReviewContent(
    private val title: String,
    private val subtitle: String,
    private val score: Int,
    private val onReview: () -> Unit,
    private val onMerge: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        je.c(title, subtitle, score, onReview, onMerge, composer, s_2.R(changed or 1))
    }
}
