/*
 * Passes every argument of a string-valued BasicTextField call to BasicTextFieldKt.BasicTextField,
 * in the same order and unchanged. It accepts the value callback, the layout callback and the
 * decoration box as wildcard-typed function objects.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** androidx.compose.foundation.text BasicTextField(String, ...), as post-compiler-form callers call it. */
public final class t1_2 {
    /**
     * The class has only the static b, so it is never instantiated.
     */
    private t1_2() {
    }

    /**
     * The raw casts in b need both the unchecked and the rawtypes warnings suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(String value, Function1<? super String, ?> onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, VisualTransformation visualTransformation, Function1<? super TextLayoutResult, ?> onTextLayout,
            MutableInteractionSource interactionSource, Brush cursorBrush,
            Function3<?, ? super Composer, ? super Integer, ?> decorationBox,
            Composer composer, int changed, int changed1, int defaults) {
        // The raw casts to Function1 and Function3 strip the wildcard type arguments so the
        // objects fit the target's parameters, but nothing checks their real argument types here.
        // The ints changed, changed1 and defaults go through untouched, so their bit layout must
        // already match what the target expects.
        BasicTextFieldKt.BasicTextField(value, (Function1) onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, visualTransformation, (Function1) onTextLayout, interactionSource, cursorBrush, (Function3) decorationBox, composer,
                changed, changed1, defaults);
    }
}
