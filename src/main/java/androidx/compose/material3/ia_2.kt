package androidx.compose.material3

/** androidx.compose.material3 SelectableChipColors, under the name its callers use. */
typealias ia_2 = SelectableChipColors
