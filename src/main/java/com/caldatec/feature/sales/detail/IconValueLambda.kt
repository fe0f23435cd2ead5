/*
 * Binds an icon, a value and the captured flags so that rf.e can be replayed as (Composer, Int)
 * content. The Int argument is ignored, and the changed flags get bit 0x1 set.
 */
package com.caldatec.feature.sales.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.internal.mlkit_vision_barcode.rf

class IconValueLambda(
    private val icon: ImageVector,
    private val value: String, private val changed: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, unused: Int) {
        rf.e(icon, value, composer, updateChangedFlags(changed or 0x1))
    }
}
