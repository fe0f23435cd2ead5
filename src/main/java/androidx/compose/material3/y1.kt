/*
 * Builds ButtonColors from ButtonDefaults for callers that pass a composer and, for most methods,
 * a default bit mask, and also offers a plain @Composable overload. The @Composable defaults calls
 * are made inside composeValue, which is given the caller's composer. Each color that has a mask
 * bit is handed to default.color together with its zero-based parameter position. The
 * textButtonColors form has no mask and always reads its color through colorArg.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** androidx.compose.material3 ButtonDefaults, as the callers call it. */
object y1 {
    /** The ButtonDefaults object itself. */
    @JvmField
    val a: ButtonDefaults = ButtonDefaults

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor) in post-compiler form. */
    @JvmStatic
    fun a(containerColor: Any, contentColor: Any, disabledContainerColor: Any, composer: Composer?, default: Int): ButtonColors =
        composeValue(composer) {
            // Positions 0, 1 and 2 follow the order of the three color parameters, so each color
            // is matched with its own bit. Colors not listed keep their ButtonDefaults values.
            ButtonDefaults.buttonColors(
                containerColor = default.color(0, containerColor),
                contentColor = default.color(1, contentColor),
                disabledContainerColor = default.color(2, disabledContainerColor),
            )
        }

    /** ButtonDefaults.buttonColors(containerColor), as Kotlin callers call it. */
    @Composable
    fun a(containerColor: Color): ButtonColors = ButtonDefaults.buttonColors(containerColor = containerColor)

    /** ButtonDefaults.outlinedButtonColors(containerColor, contentColor) in post-compiler form. */
    @JvmStatic
    fun e(containerColor: Any, contentColor: Any, composer: Composer?, default: Int): ButtonColors =
        composeValue(composer) {
            // Only container and content colors are set, from positions 0 and 1. The disabled
            // colors keep their outlinedButtonColors defaults.
            ButtonDefaults.outlinedButtonColors(
                containerColor = default.color(0, containerColor),
                contentColor = default.color(1, contentColor),
            )
        }

    /** ButtonDefaults.textButtonColors(contentColor) in post-compiler form. */
    @JvmStatic
    fun f(contentColor: Any, composer: Composer?): ButtonColors =
        composeValue(composer) { ButtonDefaults.textButtonColors(contentColor = colorArg(contentColor)) }
}
