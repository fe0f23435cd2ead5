package androidx.compose.ui.window

/** androidx.compose.ui.window DialogProperties; bit 3 of [mask] clear sets usePlatformDefaultWidth to false (the one value callers pass). */
fun c0_2(mask: Int): DialogProperties = DialogProperties(usePlatformDefaultWidth = mask and 8 != 0)
