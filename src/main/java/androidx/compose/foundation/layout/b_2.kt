package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.dpOf

/**
 * androidx.compose.foundation.layout's Spacer, padding, offset, PaddingValues and window-insets padding, as
 * post-compiler-form callers call them; Dp values come as Dp or raw Float, and a mask bit leaves a value at its default.
 */
object b_2 {
    /** Spacer(modifier), run with the caller's composer. */
    @JvmStatic fun d(composer: androidx.compose.runtime.Composer?, modifier: Modifier) = Spacers.spacer(composer, modifier)

    @JvmStatic fun o(modifier: Modifier, all: Any): Modifier = modifier.padding(dpOf(all))

    @JvmStatic fun p(modifier: Modifier, horizontal: Any, vertical: Any): Modifier =
        modifier.padding(horizontal = dpOf(horizontal), vertical = dpOf(vertical))

    @JvmStatic fun q(modifier: Modifier, horizontal: Any, vertical: Any, mask: Int): Modifier = modifier.padding(
        horizontal = if (mask and 1 != 0) 0.dp else dpOf(horizontal),
        vertical = if (mask and 2 != 0) 0.dp else dpOf(vertical),
    )

    @JvmStatic fun n(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic fun r(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any): Modifier =
        modifier.padding(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))

    @JvmStatic fun s(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier = modifier.padding(
        if (mask and 1 != 0) 0.dp else dpOf(start),
        if (mask and 2 != 0) 0.dp else dpOf(top),
        if (mask and 4 != 0) 0.dp else dpOf(end),
        if (mask and 8 != 0) 0.dp else dpOf(bottom),
    )

    /** offset(x, y). */
    @JvmStatic fun m(modifier: Modifier, x: Any, y: Any, mask: Int): Modifier = modifier.offset(
        if (mask and 1 != 0) 0.dp else dpOf(x),
        if (mask and 2 != 0) 0.dp else dpOf(y),
    )

    /** PaddingValues(horizontal, vertical). */
    @JvmStatic fun b(horizontal: Any, vertical: Any, mask: Int): PaddingValues = PaddingValues(
        horizontal = if (mask and 1 != 0) 0.dp else dpOf(horizontal),
        vertical = if (mask and 2 != 0) 0.dp else dpOf(vertical),
    )

    @JvmStatic fun j(modifier: Modifier): Modifier = modifier.imePadding()

    @JvmStatic fun u(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}

/** The same helpers under the name without the suffix. */
typealias b = b_2

/** androidx.compose.foundation.layout PaddingValues(start, top, end, bottom). */
fun e1_2(start: Any, top: Any, end: Any, bottom: Any): PaddingValues =
    PaddingValues(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))

/** androidx.compose.foundation.layout Arrangement.spacedBy(space). */
fun i_2(space: Any): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dpOf(space))
