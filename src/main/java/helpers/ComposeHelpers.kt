package helpers

import androidx.compose.ui.graphics.vector.PathBuilder

/** The inline-layout steps outlined by R8, under this package's names (written once in composeHelpers.ComposeHelper). */
typealias ComposeHelper = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias ComposeHelpers = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias ComposeOutlines = composeHelpers.ComposeHelper

/** The inline-layout steps and the two-part string concatenation, under this name. */
object SharedCode {
    @JvmStatic fun updateKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, Int, Unit>) =
        composeHelpers.ComposeHelper.setKeyHash(hash, composer, value, setter)

    @JvmStatic fun endGroups(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) =
        composeHelpers.ComposeHelper.endAll(composer, a, b, c, d)

    @JvmStatic fun concat(first: Any?, second: Any?): String = textutil.TextConcat.concat(first, second)
}

/** The outlined path start and message concatenation (util.BusinessLabelFormatter), under this name. */
object InlineHelpers {
    @JvmStatic fun startPath(x: Float, y: Float): PathBuilder = util.BusinessLabelFormatter.startPath(x, y)

    @JvmStatic fun buildMessage(start: String, value: Any?, end: String): String = util.BusinessLabelFormatter.concat(start, value, end)
}
