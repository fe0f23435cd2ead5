/*
 * Forwards material3 TextField for a String value from callers that supply their own Composer,
 * three change-flag words and a default mask, through runComposable. Each optional argument is
 * picked by the mask bit at its position in TextField's parameter list, from modifier at 2 to
 * colors at 22. value and onValueChange are always the caller's. Nullable settings fall back to
 * library defaults for either a set bit or a null value, while the seven slot lambdas stay null in
 * both cases.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** androidx.compose.material3 TextField, as post-compiler-form callers call it. */
object v8_2 {
    /** TextField(value: String, onValueChange, ...) with explicit composer, `$changed` flags and `$default` mask. */
    @JvmStatic
    fun a(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle?,
        label: ((Composer, Int) -> Any?)?,
        placeholder: ((Composer, Int) -> Any?)?,
        leadingIcon: ((Composer, Int) -> Any?)?,
        trailingIcon: ((Composer, Int) -> Any?)?,
        prefix: ((Composer, Int) -> Any?)?,
        suffix: ((Composer, Int) -> Any?)?,
        supportingText: ((Composer, Int) -> Any?)?,
        isError: Boolean,
        visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: MutableInteractionSource?,
        shape: Shape?,
        colors: TextFieldColors?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        changed2: Int,
        default: Int,
    ) = runComposable(composer) {
        // Resolved first because the maxLines default depends on it; a set bit 17 turns
        // single-line off.
        val isSingleLine = if (default.isDefault(17)) false else singleLine
        // The unchecked cast requires onValueChange to accept a String, and that is only checked
        // when the field calls it. When bit 18 is set, maxLines is 1 for a single-line field and
        // Int.MAX_VALUE otherwise. For example, singleLine true with bit 17 clear and bit 18 set
        // gives 1, while bits 17 and 18 both set give Int.MAX_VALUE. minLines defaults to 1.
        @Suppress("UNCHECKED_CAST")
        TextField(
            value,
            onValueChange as (String) -> Unit,
            if (default.isDefault(2)) Modifier else modifier ?: Modifier,
            if (default.isDefault(3)) true else enabled,
            if (default.isDefault(4)) false else readOnly,
            if (default.isDefault(5)) LocalTextStyle.current else textStyle ?: LocalTextStyle.current,
            if (default.isDefault(6)) null else label?.let { slot(it) },
            if (default.isDefault(7)) null else placeholder?.let { slot(it) },
            if (default.isDefault(8)) null else leadingIcon?.let { slot(it) },
            if (default.isDefault(9)) null else trailingIcon?.let { slot(it) },
            if (default.isDefault(10)) null else prefix?.let { slot(it) },
            if (default.isDefault(11)) null else suffix?.let { slot(it) },
            if (default.isDefault(12)) null else supportingText?.let { slot(it) },
            if (default.isDefault(13)) false else isError,
            if (default.isDefault(14)) VisualTransformation.None else visualTransformation ?: VisualTransformation.None,
            if (default.isDefault(15)) KeyboardOptions.Default else keyboardOptions ?: KeyboardOptions.Default,
            if (default.isDefault(16)) KeyboardActions.Default else keyboardActions ?: KeyboardActions.Default,
            isSingleLine,
            if (default.isDefault(18)) (if (isSingleLine) 1 else Int.MAX_VALUE) else maxLines,
            if (default.isDefault(19)) 1 else minLines,
            if (default.isDefault(20)) null else interactionSource,
            if (default.isDefault(21)) TextFieldDefaults.shape else shape ?: TextFieldDefaults.shape,
            if (default.isDefault(22)) TextFieldDefaults.colors() else colors ?: TextFieldDefaults.colors(),
        )
    }
}
