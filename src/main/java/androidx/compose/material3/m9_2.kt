package androidx.compose.material3

/** androidx.compose.material3 RadioButtonColors, under the name its callers use. */
typealias m9_2 = RadioButtonColors

/** RadioButtonColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor), as callers build it. */
fun m9_2(selectedColor: Any, unselectedColor: Any, disabledSelectedColor: Any, disabledUnselectedColor: Any): RadioButtonColors =
    RadioButtonColors(
        colorArg(selectedColor),
        colorArg(unselectedColor),
        colorArg(disabledSelectedColor),
        colorArg(disabledUnselectedColor),
    )
