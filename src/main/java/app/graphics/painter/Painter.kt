package app.graphics.painter

import androidx.compose.animation.core.n2_2
import androidx.compose.ui.graphics.u_2
import app.delegate.CanvasTransform
import drawing.DrawScope
import geometry.Sizes
import unit.LayoutDirection

abstract class Painter {
    /** Size of the content drawn by this Painter, packed into a Long. */
    abstract val intrinsicSize: Long

    abstract fun applyColorFilter(colorFilter: u_2?)
    abstract fun applyAlpha(alpha: Float)
    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}
    abstract fun onDraw(draw: DrawScope)
    /**
     * Lower level draw method that takes additional transformation parameters.
     *
     * @param draw Build the primitives for this drawing operation
     * @param alpha Opacity to be applied to the [Painter] from 0.0f to 1.0f representing
     * fully transparent to fully opaque respectively
     * @param colorFilter ColorFilter to apply to the [Painter] when drawn into the
     * destination
     */
    fun draw(
        draw: DrawScope,
        size: Long,
        alpha: Float,
        colorFilter: u_2?
    ) {
        // Each cached value lets its hook run only when the value changed since the last draw, not
        // on every frame.
        if (this.alpha != alpha) {
            applyAlpha(alpha)
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            applyColorFilter(colorFilter)
            this.colorFilter = colorFilter
        }
        val layoutDirection: LayoutDirection = draw.getLayoutDirection()
        // Compared by identity, not equals.
        if (this.layoutDirection !== layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // The area is inset from the right and bottom to [size]. A 100x80 scope with size 60x50
        // insets by 40 and 30. The matching negative inset below must run even when nothing is
        // drawn, or the transform stays shrunk for later drawing.
        val newTranslationX: Float = Sizes.width(draw.getSize()) - Sizes.width(size)
        val newTranslationY: Float = Sizes.height(draw.getSize()) - Sizes.height(size)
        (draw.getDrawContext().transform as CanvasTransform)
            .inset(
                0.0f,
                0.0f,
                newTranslationX,
                newTranslationY
            )

        // Don't draw if there is no alpha applied or if size is empty or negative
        if (
            alpha > 0.0f &&
            Sizes.width(size) > 0.0f &&
            Sizes.height(size) > 0.0f
        ) {
            onDraw(draw)
        }

        (draw.getDrawContext().transform as CanvasTransform)
            .inset(
                -0.0f,
                -0.0f,
                -newTranslationX,
                -newTranslationY
            )
    }

    /**
     * Alpha last applied through [applyAlpha].
     */
    @JvmField
    var alpha = 1.0f

    @JvmField
    var animationSpec: n2_2? = null

    /**
     * Color filter last applied through [applyColorFilter].
     */
    @JvmField
    var colorFilter: u_2? = null

    /**
     * Layout direction last passed to [onLayoutDirectionChanged].
     */
    @JvmField
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
}
