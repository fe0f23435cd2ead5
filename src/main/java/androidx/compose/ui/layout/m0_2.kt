package androidx.compose.ui.layout

/** The same materializer under the name without the suffix. */
typealias t = t_2

/** androidx.compose.ui.layout ContentScale.Companion's scales. */
object j_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
}
