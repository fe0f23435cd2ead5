/*
 * Forwards short-named static calls to ComposeHelper's key-hash, materialize and end steps. It
 * puts each argument into the position ComposeHelper expects, and the object keeps no state of its
 * own.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package a6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import composeHelpers.ComposeHelper
import composeHelpers.Materializer

/** The outlined inline-layout steps (composeHelpers.ComposeHelper), under the one-letter names some post-compiler-form callers use. */
object a_2 {
    /**
     * s passes its four arguments through in the same order.
     */
    @JvmStatic
    fun s(hash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) = ComposeHelper.setKeyHash(hash, composer, value, setter)

    /**
     * t reorders its arguments, so changed moves from first place to fourth, after updater,
     * materializer and composer.
     */
    @JvmStatic
    fun t(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int) =
        ComposeHelper.materialize(updater, materializer, composer, changed, key)

    /**
     * w differs from t in two ways: it wraps the first composer in a new SkippableUpdater, and
     * materialize receives the separate current composer as its composer.
     */
    @JvmStatic
    fun w(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) =
        ComposeHelper.materialize(SkippableUpdater(composer), materializer, current, changed, key)

    /**
     * The two y overloads differ only in taking four or three flags, which endAll receives
     * unchanged.
     */
    @JvmStatic
    fun y(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = ComposeHelper.endAll(composer, a, b, c, d)

    @JvmStatic
    fun y(composer: Composer, a: Boolean, b: Boolean, c: Boolean) = ComposeHelper.endAll(composer, a, b, c)
}
