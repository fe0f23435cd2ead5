package androidx.compose.material3

/** androidx.compose.material3 TextFieldColors, under the name its callers use. */
typealias cf = TextFieldColors
