package androidx.compose.material3

import androidx.compose.runtime.Composer

/** androidx.compose.material3 TextFieldDefaults, as the callers use it. */
object n8_2 {
    /** The TextFieldDefaults object itself. */
    @JvmField
    val a: TextFieldDefaults = TextFieldDefaults

    /**
     * TextFieldDefaults.colors(...) as R8 left it: 17 of its colors and one `$default` mask over the full parameter
     * list. Arguments 4 and 5 are the focused and unfocused container colors (mask bits 4, 5), 8 and 9 the focused and
     * unfocused indicator colors (bits 11, 12); the callers leave the others at their defaults.
     */
    @JvmStatic
    fun d(
        c1: Any, c2: Any, c3: Any, focusedContainerColor: Any, unfocusedContainerColor: Any, c6: Any, c7: Any,
        focusedIndicatorColor: Any, unfocusedIndicatorColor: Any, c10: Any, c11: Any, c12: Any, c13: Any, c14: Any,
        c15: Any, c16: Any, c17: Any,
        composer: Composer?,
        default: Int,
    ): TextFieldColors = composeValue(composer) {
        TextFieldDefaults.colors(
            focusedContainerColor = default.color(4, focusedContainerColor),
            unfocusedContainerColor = default.color(5, unfocusedContainerColor),
            focusedIndicatorColor = default.color(11, focusedIndicatorColor),
            unfocusedIndicatorColor = default.color(12, unfocusedIndicatorColor),
        )
    }
}
