@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dpOf

/** androidx.compose.foundation.layout's size modifiers (fillMaxWidth, size, height, width, heightIn, wrapContentSize), as post-compiler-form callers call them; sizes come as Dp or raw Float. */
object p1_2 {
    /** The shared fillMaxSize() modifier. */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun m(modifier: Modifier, size: Any): Modifier = modifier.size(dpOf(size))

    @JvmStatic fun g(modifier: Modifier, height: Any): Modifier = modifier.height(dpOf(height))

    @JvmStatic fun p(modifier: Modifier, width: Any): Modifier = modifier.width(dpOf(width))

    /** heightIn(min, max); bit 0 of [mask] leaves min, bit 1 leaves max unspecified. */
    @JvmStatic fun i(modifier: Modifier, min: Any, max: Any, mask: Int): Modifier = modifier.heightIn(
        if (mask and 1 != 0) Dp.Unspecified else dpOf(min),
        if (mask and 2 != 0) Dp.Unspecified else dpOf(max),
    )

    @JvmStatic fun h(modifier: Modifier, min: Any, max: Any): Modifier = modifier.heightIn(dpOf(min), dpOf(max))

    /** wrapContentSize(align); bit 0 of [mask] leaves the alignment at Center. */
    @JvmStatic fun s(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)
}

/** The same size modifiers under the name without the suffix. */
typealias p1 = p1_2
