package androidx.compose.material3

/** androidx.compose.material3 SwitchColors, under the name its callers use. */
typealias ud = SwitchColors
