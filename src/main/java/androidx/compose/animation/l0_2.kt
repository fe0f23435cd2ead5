package androidx.compose.animation

import androidx.compose.ui.Modifier

/** androidx.compose.animation Modifier.animateContentSize(), as callers call it (l0_2.a). */
object l0_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
