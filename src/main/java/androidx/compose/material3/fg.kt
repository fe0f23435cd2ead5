/*
 * Forwards material3 Text for a String from callers that supply their own Composer, two
 * change-flag words and a default mask, running the call through runComposable. Each of the 16
 * optional arguments is chosen by the mask bit at its position in Text's parameter list, from
 * modifier at 1 to style at 16. The text itself, at 0, is always the caller's. Untyped values go
 * through colorArg, textUnitArg and textOverflowOf before reaching Text.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/** androidx.compose.material3 Text, as post-compiler-form callers call it. */
object fg {
    /** Text(String, ...) with explicit composer, `$changed` flags and `$default` mask. */
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Any,
        fontSize: Any,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Any,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Any,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = runComposable(composer) {
        // Defaulted values are Color.Unspecified, TextUnit.Unspecified, Clip overflow, softWrap
        // true, maxLines Int.MAX_VALUE and minLines 1. With bit 13 clear the caller's maxLines is
        // used as given, so a caller wanting no line limit must pass Int.MAX_VALUE itself. A null
        // style falls back to LocalTextStyle.current even with bit 16 clear, but a null
        // onTextLayout is passed on as null.
        Text(
            text,
            if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            if (default.isDefault(2)) Color.Unspecified else colorArg(color),
            if (default.isDefault(3)) TextUnit.Unspecified else textUnitArg(fontSize),
            if (default.isDefault(4)) null else fontStyle,
            if (default.isDefault(5)) null else fontWeight,
            if (default.isDefault(6)) null else fontFamily,
            if (default.isDefault(7)) TextUnit.Unspecified else textUnitArg(letterSpacing),
            if (default.isDefault(8)) null else textDecoration,
            if (default.isDefault(9)) null else textAlign,
            if (default.isDefault(10)) TextUnit.Unspecified else textUnitArg(lineHeight),
            if (default.isDefault(11)) androidx.compose.ui.text.style.TextOverflow.Clip else textOverflowOf(overflow),
            if (default.isDefault(12)) true else softWrap,
            if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
            if (default.isDefault(14)) 1 else minLines,
            if (default.isDefault(15)) null else onTextLayout,
            if (default.isDefault(16)) LocalTextStyle.current else style ?: LocalTextStyle.current,
        )
    }
}
