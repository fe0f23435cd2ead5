/*
 * Repeats an of.c call with the captured text for a new Composer.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.of
import kotlin.jvm.internal.Lambda

class SectionTitleLambda(private val changed: Int, private val text: String) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // The incoming p2 is ignored, and the stored flags get bit 0x1 set.
    of.c(text, p1, updateChangedFlags(changed or 0x1))
  }
}
