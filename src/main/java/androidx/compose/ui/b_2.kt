/*
 * Exposes the library's Alignment constants as static fields of one object, so Java callers read
 * them without the companion; the typealias b names the same object.
 */
package androidx.compose.ui

/** androidx.compose.ui Alignment.Companion's alignments, as post-compiler-form callers name them. */
object b_2 {
    /**
     * c and O both hold TopStart, so either name yields the same alignment.
     */
    @JvmField val c: Alignment = Alignment.TopStart
    @JvmField val O: Alignment = Alignment.TopStart
    @JvmField val P: Alignment = Alignment.TopCenter
    @JvmField val Q: Alignment = Alignment.TopEnd
    @JvmField val R: Alignment = Alignment.CenterStart
    @JvmField val S: Alignment = Alignment.Center
    @JvmField val T: Alignment = Alignment.CenterEnd
    @JvmField val U: Alignment = Alignment.BottomStart
    @JvmField val V: Alignment = Alignment.BottomCenter
    @JvmField val W: Alignment = Alignment.BottomEnd
    /**
     * From here the fields cover one axis only: Vertical for X to Z, Horizontal from a0 to c0.
     */
    @JvmField val X: Alignment.Vertical = Alignment.Top
    @JvmField val Y: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Z: Alignment.Vertical = Alignment.Bottom
    @JvmField val a0: Alignment.Horizontal = Alignment.Start
    @JvmField val b0: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val c0: Alignment.Horizontal = Alignment.End
}

/** The same alignments under the name without the suffix. */
typealias b = b_2
