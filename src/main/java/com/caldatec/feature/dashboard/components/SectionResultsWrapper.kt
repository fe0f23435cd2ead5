/*
 * Function object holding a search result section, a click callback and a changed int. On invoke
 * it passes them with the composer to jf.e, ignoring the incoming flags and setting changed's
 * lowest bit.
 */
package com.caldatec.feature.dashboard.components

import com.google.android.gms.internal.mlkit_vision_barcode.jf
import com.caldatec.feature.dashboard.SearchResultSection
import kotlin.jvm.internal.Lambda

class SectionResultsWrapper(
    private val section: SearchResultSection,
    private val onResultClick: (Any?) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        jf.e(section, onResultClick, composer, androidx.compose.runtime.s_2.R(changed or 1))
    }
}
