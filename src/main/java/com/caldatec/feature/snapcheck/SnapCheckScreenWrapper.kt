/*
 * Compose lambda that forwards onCreateSnapCheck to kg.d and does no skip check of its own.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.kg

internal class SnapCheckScreenWrapper(
    private val onCreateSnapCheck: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is ignored; a captured changed of 4 becomes 5 here.
        kg.d(onCreateSnapCheck, composer, updateChangedFlags(changed or 1))
    }
}
