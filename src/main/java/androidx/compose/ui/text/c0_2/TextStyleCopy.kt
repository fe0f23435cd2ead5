@file:Suppress("PACKAGE_CONFLICTS_WITH_CLASSIFIER")

package androidx.compose.ui.text.TextStyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.colorOf
import androidx.compose.ui.unit.textUnitOf

/**
 * androidx.compose.ui.text TextStyle.copy, as post-compiler-form callers call it on the c0_2 name: a set bit of [mask]
 * (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 15 textAlign, 17 lineHeight) keeps the style's value.
 */
fun a(
    style: TextStyle,
    color: Any,
    fontSize: Any,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Any,
    lineHeight: Any,
    textAlign: TextAlign?,
    mask: Int,
): TextStyle = style.copy(
    color = if (mask and 1 != 0) style.color else colorOf(color),
    fontSize = if (mask and 2 != 0) style.fontSize else textUnitOf(fontSize),
    fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
    fontFamily = if (mask and 32 != 0) style.fontFamily else fontFamily,
    letterSpacing = if (mask and 128 != 0) style.letterSpacing else textUnitOf(letterSpacing),
    textAlign = if (mask and 32768 != 0 || textAlign == null) style.textAlign else textAlign,
    lineHeight = if (mask and 131072 != 0) style.lineHeight else textUnitOf(lineHeight),
)
