package androidx.compose.material3

/** androidx.compose.material3 Shapes, under the name its callers use. */
typealias na_2 = Shapes
