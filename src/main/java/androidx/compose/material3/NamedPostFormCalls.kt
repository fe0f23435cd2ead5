/*
 * Lets material3 callers name Text, Icon, Button and TextButton while passing the composer, the
 * changed flags and the defaults mask as plain arguments. The calls go on to fg.b, d5.a, y_2.a and
 * y_2.n. Color, font size, letter spacing and line height are typed Any with 0L defaults, so a
 * value object or a packed number passes through unchanged. Only overflow is converted first, by
 * overflowOf. The short Text overload fixes the mask at 0x1FFFE, which sets bits 1 to 16, one for
 * each parameter from modifier to style. Under the isDefault rule in PostFormCalls.kt, that marks
 * every argument except text as left out.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

// material3 Text, Icon, Button and TextButton under their own names, as post-compiler-form callers call them
// (positional or named, with composer, `$changed` flags and `$default` mask); each hands on to its bridge.

/** Text (fg.b). */
fun Text(
    text: String, modifier: Modifier? = null, color: Any = 0L, fontSize: Any = 0L, fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Any = 0L,
    textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Any = 0L, overflow: Any = 0,
    softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null, composer: Composer, changed: Int, changed1: Int, default: Int,
) = fg.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
    overflowOf(overflow), softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
)

/** Text(text) with only composer and `$changed` (the other arguments left at their defaults). */
fun Text(text: String, composer: Composer, `$changed`: Int) =
    fg.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, `$changed`, 0, 0x1FFFE)

/** An overflow as callers pass it: a TextOverflow, or its value. */
private fun overflowOf(value: Any): Int = when (value) {
    // TextOverflow constants become ints here: Ellipsis 2, Visible 3 and Clip 1. This is the
    // numbering that textOverflowOf in PostFormCalls.kt reads back, so the two tables must change
    // together.
    TextOverflow.Ellipsis -> 2
    TextOverflow.Visible -> 3
    // Clip's 1 is also the fallback. A Number passes through as its int value, so 3 gives the same
    // result as TextOverflow.Visible. Any value that is neither a listed constant nor a Number
    // becomes 1.
    TextOverflow.Clip -> 1
    else -> (value as? Number)?.toInt() ?: 1
}

/** Icon(ImageVector) (d5.a). */
fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = null, tint: Any = 0L,
    composer: Composer, changed: Int, default: Int,
) = d5.a(imageVector, contentDescription, modifier, tint, composer, changed, default)

/** Button (y_2.a). */
fun Button(
    onClick: () -> Any?, modifier: Modifier? = null, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
    elevation: ButtonElevation? = null, border: BorderStroke? = null, contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null, content: (RowScope, Composer, Int) -> Any?,
    composer: Composer, changed: Int, default: Int,
) = y_2.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

/** TextButton (y_2.n). */
fun TextButton(
    onClick: () -> Any?, modifier: Modifier? = null, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
    elevation: ButtonElevation? = null, border: BorderStroke? = null, contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null, content: (RowScope, Composer, Int) -> Any?,
    composer: Composer, changed: Int, default: Int,
) = y_2.n(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)
