package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** androidx.compose.material3 FilterChipDefaults, as the callers use it. */
object l4_2 {
    /** The FilterChipDefaults object itself. */
    @JvmField
    val a: FilterChipDefaults = FilterChipDefaults

    /** FilterChipDefaults.filterChipColors(selectedContainerColor, selectedLabelColor) in post-compiler form. */
    @JvmStatic
    fun a(selectedContainerColor: Any, selectedLabelColor: Any, composer: Composer?): SelectableChipColors =
        composeValue(composer) {
            FilterChipDefaults.filterChipColors(
                selectedContainerColor = colorArg(selectedContainerColor),
                selectedLabelColor = colorArg(selectedLabelColor),
            )
        }

    /** FilterChipDefaults.filterChipColors(selectedContainerColor, selectedLabelColor), as Kotlin callers call it. */
    @Composable
    fun a(selectedContainerColor: Color, selectedLabelColor: Color): SelectableChipColors =
        FilterChipDefaults.filterChipColors(
            selectedContainerColor = selectedContainerColor,
            selectedLabelColor = selectedLabelColor,
        )
}
