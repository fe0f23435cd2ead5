package a6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import composeHelpers.ComposeHelper
import composeHelpers.Materializer

/**
 * The outlined layout-node steps of composeHelpers.ComposeHelper under the name a6.a_2 their callers use:
 * s sets the composite key hash, t and w materialize the modifier and open the content group, y closes the groups.
 */
internal object a_2 {
    @JvmStatic
    fun s(hash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) =
        ComposeHelper.setCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun t(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) =
        ComposeHelper.materialize(changed, materializer, updater, current, key)

    @JvmStatic
    fun w(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) =
        ComposeHelper.materialize(composer, materializer, current, changed, key)

    @JvmStatic
    fun y(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = ComposeHelper.endNodeGroups(composer, a, b, c, d)
}
