/*
 * Lets callers that pass a Composer and flags themselves draw a Coil AsyncImage.
 */
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** coil.compose AsyncImage (model, contentDescription, modifier, contentScale), as post-compiler-form callers call it. */
object t_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier,
        contentScale: ContentScale,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Wraps the AsyncImage call in a composable lambda, then invokes it as a (Composer, Int)
        // function with the caller's composer and 0. Only model, contentDescription, modifier and
        // contentScale reach the image.
        val content: @Composable () -> Unit = {
            AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
