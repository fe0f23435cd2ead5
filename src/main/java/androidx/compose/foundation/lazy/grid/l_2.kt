@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dpOf

/** androidx.compose.foundation.lazy.grid LazyGridScope, as a post-compiler-form grid builder adds items through its interval list c. */
class l_2(private val scope: LazyGridScope) {
    /** The interval list: a(count, interval) adds [count] items described by the interval. */
    @JvmField val c = Intervals()

    inner class Intervals {
        fun a(count: Int, interval: j_2) {
            scope.items(
                count,
                contentType = interval.contentType as (Int) -> Any?,
            ) { index -> interval.item.invoke(this, index, currentComposer, 0) }
        }
    }
}

/** androidx.compose.foundation.lazy.grid LazyGridInterval (default span, content type, item content). */
class j_2(span: Any?, @JvmField val contentType: Any, @JvmField val item: Function4<LazyGridItemScope, Int, Composer, Int, Any?>)

/** androidx.compose.foundation.lazy.grid LazyGridIntervalContent.Companion: P is the default span. */
object k_2 {
    @JvmField val P: Any? = null
}

/** androidx.compose.foundation.lazy.grid GridCells.Adaptive(minSize). */
fun a_2(minSize: Any): GridCells = GridCells.Adaptive(dpOf(minSize))
