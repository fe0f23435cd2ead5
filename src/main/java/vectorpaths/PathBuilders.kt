package vectorpaths

import androidx.compose.ui.graphics.vector.PathBuilder

/** The outlined vector path start (util.BusinessLabelFormatter.startPath), under this name. */
object PathBuilders {
    @JvmStatic fun startAt(x: Float, y: Float): PathBuilder = util.BusinessLabelFormatter.startPath(x, y)
}
