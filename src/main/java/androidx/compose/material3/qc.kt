package androidx.compose.material3

/** androidx.compose.material3 SnackbarHostState, under the name its callers use. */
typealias qc = SnackbarHostState
