/*
 * Gives Compose runtime, animation, vector-path and function-type members the short names this
 * package's code calls them by. Each entry is a single forwarding expression and holds no state.
 * Every Composer function passes its receiver, then its arguments, to the ComposerMembers function
 * of the same name. The two Composer properties are the exceptions: P reads compoundKeyHash and O
 * reads inserting. All the PathBuilder functions return the builder, so a shape is written as one
 * chain, typically starting with k (moveTo) and ending with d (close).
 */
package com.caldatec.feature.dashboard.devtools

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerMembers
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RestartScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import kotlinx.coroutines.CoroutineScope

// Members of androidx.compose.runtime, animation and vector classes under the renamed names this package's
// post-compiler-form callers use (r_2 ComposerImpl .V, .P, .O ...; t1_2 PathBuilder .k, .i ...); Kotlin sees extension
// members only in the caller's package or by import, so each package that calls them has this file (the Composer ones hand on to ComposerMembers).
internal fun Composer.V(key: Int) = ComposerMembers.V(this, key)
internal fun Composer.r(isNode: Boolean) = ComposerMembers.r(this, isNode)
internal fun Composer.W(key: Int): Composer = ComposerMembers.W(this, key)
internal fun Composer.v(): RestartScope? = ComposerMembers.v(this)
internal fun Composer.P() = ComposerMembers.P(this)
internal fun Composer.D(): Boolean = ComposerMembers.D(this)
/**
 * A property and a function can both be named P because Kotlin picks by call form: composer.P
 * reads the compound key hash, while composer.P() forwards to ComposerMembers.P.
 */
internal val Composer.P: Int get() = ComposerMembers.compoundKeyHash(this)
internal val Composer.O: Boolean get() = ComposerMembers.inserting(this)
internal fun Composer.L(): Any? = ComposerMembers.L(this)
internal fun Composer.h0(value: Any?) = ComposerMembers.h0(this, value)
internal fun Composer.n(): CompositionLocalMap = ComposerMembers.n(this)
internal fun Composer.Y() = ComposerMembers.Y(this)
internal fun <T> Composer.m(factory: () -> T) = ComposerMembers.m(this, factory)
internal fun Composer.k0() = ComposerMembers.k0(this)
internal fun Composer.f(value: Any?): Boolean = ComposerMembers.f(this, value)
internal fun Composer.d(value: Int): Boolean = ComposerMembers.d(this, value)
internal fun Composer.c(value: Float): Boolean = ComposerMembers.c(this, value)
internal fun Composer.g(value: Boolean): Boolean = ComposerMembers.g(this, value)
internal fun <T> Composer.k(key: CompositionLocal<T>): T = ComposerMembers.k(this, key)
internal val CompositionScopedCoroutineScopeCanceller.c: CoroutineScope get() = coroutineScope
/**
 * These are plain functions, not delegate operators, so callers write state.getValue() explicitly
 * rather than using "by". Reading value during composition still subscribes the caller to the
 * state.
 */
internal fun <T> State<T>.getValue(): T = value
internal fun <T> MutableState<T>.setValue(value: T) { this.value = value }
/**
 * intValue reads and writes a primitive Int, so these counters avoid boxing the number as
 * MutableState<Int> would.
 */
internal fun MutableIntState.e(): Int = intValue
internal fun MutableIntState.g(value: Int) { intValue = value }
/**
 * entries is the map's own mutable entry set, so removing an entry through it also removes it from
 * the map.
 */
internal val <K, V> SnapshotStateMap<K, V>.P: MutableSet<MutableMap.MutableEntry<K, V>> get() = entries
/**
 * o() returns the list's readable record and .c the list that record holds; callers chain them as
 * o().c to reach the elements.
 */
internal fun <T> SnapshotStateList<T>.o(): SnapshotStateList.StateListStateRecord<T> = readable
internal val <T> SnapshotStateList.StateListStateRecord<T>.c: List<T> get() = list
internal fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other
internal fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other
internal val PathBuilder.b: List<PathNode> get() = nodes
internal fun PathBuilder.d(): PathBuilder = close()
internal fun PathBuilder.e(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder = curveTo(x1, y1, x2, y2, x3, y3)
internal fun PathBuilder.f(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
internal fun PathBuilder.g(x: Float): PathBuilder = horizontalLineTo(x)
internal fun PathBuilder.h(dx: Float): PathBuilder = horizontalLineToRelative(dx)
internal fun PathBuilder.i(x: Float, y: Float): PathBuilder = lineTo(x, y)
/**
 * Relative forms offset from the current point: after k(2f, 3f), j(4f, 0f) ends at (6, 3), whereas
 * i(4f, 0f) would end at (4, 0).
 */
internal fun PathBuilder.j(dx: Float, dy: Float): PathBuilder = lineToRelative(dx, dy)
internal fun PathBuilder.k(x: Float, y: Float): PathBuilder = moveTo(x, y)
/**
 * A reflective curve takes its first control point as the mirror of the previous curve's second
 * control point about the current point, so l and m belong after e, f or another reflective curve.
 */
internal fun PathBuilder.l(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = reflectiveCurveTo(x1, y1, x2, y2)
internal fun PathBuilder.m(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
internal fun PathBuilder.o(y: Float): PathBuilder = verticalLineTo(y)
internal fun PathBuilder.p(dy: Float): PathBuilder = verticalLineToRelative(dy)
internal fun <P1, P2, P3, R> Function3<P1, P2, P3, R>.i(p1: P1, p2: P2, p3: P3): R = invoke(p1, p2, p3)
/**
 * With a null key, items keys rows by position. Each index goes to itemContent with the item
 * scope, the composer current at that call, and 0 as its changed bits.
 */
internal fun androidx.compose.foundation.lazy.j_2.e(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: androidx.compose.runtime.internal.d_2) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, androidx.compose.runtime.currentComposer, 0) }
