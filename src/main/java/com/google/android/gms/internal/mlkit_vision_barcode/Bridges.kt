package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Runs a composable lambda with the composer that a post-compiler-form caller hands over. */
@Suppress("UNCHECKED_CAST")
internal fun runWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * runWith in a restart group whose scope, when invalidated, calls the screen again through its restart lambda
 * (made after the content ran, from what it resolved; none when it gives null).
 */
@Suppress("UNCHECKED_CAST")
internal fun runRestartable(composer: Composer, key: Int, restart: () -> Any?, content: @Composable () -> Unit) {
    val group = composer.startRestartGroup(key)
    runWith(group, content)
    val lambda = restart() as ((Composer, Int) -> Unit)?
    val scope = group.endRestartGroup()
    if (lambda != null) scope?.updateScope(lambda)
}

/** A post-compiler-form slot (any Function2 of composer and flags, or null) as a composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun slot(content: Any?): (@Composable () -> Unit)? = content as (@Composable () -> Unit)?

/** A colour as post-compiler-form callers pass it: a Color, or its packed Long (0L when defaulted). */
internal fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> if (value == 0L) Color.Unspecified else Color(value.toULong())
    else -> Color.Unspecified
}

/** True when bit [index] of a $default mask is set (the parameter takes its default). */
internal fun Int.isDefault(index: Int): Boolean = (this shr index) and 1 != 0
