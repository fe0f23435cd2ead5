package androidx.compose.material3

/** androidx.compose.material3 ColorScheme, under the name its callers use. */
typealias k3_2 = ColorScheme
