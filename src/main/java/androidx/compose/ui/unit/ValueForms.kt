@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.unit

import androidx.compose.ui.graphics.Color

/** A Dp as post-compiler-form callers pass it: as a Dp, or as its raw Float (or an Int literal). */
internal fun dpOf(value: Any?): Dp = when (value) {
    is Dp -> value
    is Number -> Dp(value.toFloat())
    else -> Dp.Unspecified
}

/** A Color as post-compiler-form callers pass it: as a Color, or as its raw Long bits. */
internal fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    is Int -> Color(value)
    else -> Color.Unspecified
}

/** A TextUnit as post-compiler-form callers pass it: as a TextUnit, or as its raw packed Long. */
internal fun textUnitOf(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> TextUnit(value)
    else -> TextUnit.Unspecified
}
