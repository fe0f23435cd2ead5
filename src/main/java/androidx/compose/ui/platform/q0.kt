package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

/** androidx.compose.ui.platform testTag, as post-compiler-form callers call it. */
object q0 {
    @JvmStatic fun z(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}

