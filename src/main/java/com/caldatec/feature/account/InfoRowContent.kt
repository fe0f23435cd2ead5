/*
 * Forwards title, subtitle and trailing to je.j with the given composer and s_2.R(changed or 1).
 * Or-ing with 1 sets the lowest bit, so changed = 4 becomes 5 and 5 stays 5.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.je
import kotlin.jvm.internal.Lambda

class InfoRowContent(
    private val title: String,
    private val subtitle: String,
    private val trailing: String,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        je.j(
            title,
            subtitle,
            trailing,
            p1,
            s_2.R(changed or 1)
        )
    }
}
