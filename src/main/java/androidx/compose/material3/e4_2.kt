package androidx.compose.material3

/** androidx.compose.material3 DrawerState, under the name its callers use. */
typealias e4_2 = DrawerState
