package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Runs a composable block in the composer a post-compiler-form caller passes (its own restart group). */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer?, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit)(composer!!, 0)
}

/** Evaluates a composable expression (a Defaults function) in the composer a post-compiler-form caller passes. */
@Suppress("UNCHECKED_CAST")
internal fun <T> composeValue(composer: Composer?, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T)(composer!!, 0)

/** True when bit [index] of a post-compiler `$default` mask is set (the argument was left out). */
internal fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0

/** A Color as post-compiler-form code passes it (its packed value). */
internal fun colorOf(packed: Long): Color = Color(packed.toULong())

/** A TextUnit as post-compiler-form code passes it (its packed value). */
internal fun textUnitOf(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** A TextOverflow as post-compiler-form code passes it (its value). */
internal fun textOverflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** A Color argument as callers pass it: a Color, or its packed value as post-compiler-form code does. */
internal fun colorArg(value: Any): Color = value as? Color ?: colorOf((value as Number).toLong())

/** A Dp argument as callers pass it: a Dp, or its value as post-compiler-form code does. */
internal fun dpArg(value: Any): Dp = value as? Dp ?: Dp((value as Number).toFloat())

/** A TextUnit argument as callers pass it: a TextUnit, or its packed value as post-compiler-form code does. */
internal fun textUnitArg(value: Any): TextUnit = value as? TextUnit ?: textUnitOf((value as Number).toLong())

/** A Color argument, or Color.Unspecified where bit [index] of the `$default` mask is set. */
internal fun Int.color(index: Int, value: Any): Color = if (isDefault(index)) Color.Unspecified else colorArg(value)

/** A callback as post-compiler-form code passes it (a Function0 whose result is ignored). */
@Suppress("UNCHECKED_CAST")
internal fun action(callback: () -> Any?): () -> Unit = callback as () -> Unit

/** A one-argument callback as callers pass it (possibly star-projected); the argument is a Boolean. */
@Suppress("UNCHECKED_CAST")
internal fun booleanCallback(callback: Function1<*, *>): (Boolean) -> Unit = callback as (Boolean) -> Unit

/** A composable slot as post-compiler-form code passes it (a Function2 over composer and flags). */
@Suppress("UNCHECKED_CAST")
internal fun slot(content: (Composer, Int) -> Any?): @Composable () -> Unit = content as @Composable () -> Unit

/** A composable slot with a receiver scope, as post-compiler-form code passes it. */
@Suppress("UNCHECKED_CAST")
internal fun <S> scopedSlot(content: (S, Composer, Int) -> Any?): @Composable S.() -> Unit = uncheckedCast(content)

/**
 * A cast the JVM does not check: Kotlin's checked cast to a function type of three or more parameters tests the
 * arity before lowering, which a composable lambda (ComposableLambdaImpl) fails.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> uncheckedCast(value: Any?): T = value as T
