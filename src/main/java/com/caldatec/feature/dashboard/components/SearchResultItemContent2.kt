/*
 * Item content for a lazy list that looks up the SearchResultSection at the given index in items
 * and passes it, with onResultClick and the composer, to jf.e between V(690704256) and r(false).
 * It first fills in the changed bits for the scope and the index, then either runs that body or
 * calls P().
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import com.google.android.gms.internal.mlkit_vision_barcode.jf
import com.caldatec.feature.dashboard.SearchResultSection

class SearchResultItemContent2(
    private val items: List<SearchResultSection>,
    private val onResultClick: (Any?) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(Button: LazyItemScope, index: Int, scope: Composer, activity: Int) {
        // Adds the changed bits for the item scope and the index when the caller left them open
        val changed2 =
            if (activity and 14 == 0) activity or (if ((scope as ComposerImpl).f(Button)) 4 else 2) else activity
        val changed3 =
            if (activity and 112 == 0) changed2 or (if ((scope as ComposerImpl).d(index)) 32 else 16) else changed2
        // With activity = 0, f(Button) false and d(index) false, changed3 is 2 or 16 = 18, and 18
        // and 731 = 18, which is not 146, so the body runs. An index outside items throws
        // IndexOutOfBoundsException.
        if ((changed3 and 731) != 146 || !(scope as ComposerImpl).D()) {
            val section = items[index]
            val composerImpl = scope as ComposerImpl
            composerImpl.V(690704256)
            jf.e(section, onResultClick, composerImpl, 8)
            composerImpl.r(false)
        } else {
            (scope as ComposerImpl).P()
        }
    }
}
