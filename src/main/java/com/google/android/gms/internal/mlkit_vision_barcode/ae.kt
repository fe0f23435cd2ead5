/*
 * Shows one remote image clipped to a shape. The caller's placeholder appears while the image
 * loads, when loading fails, or when the URL is null or blank. When a URL list is given, a tap
 * hands that list to yd.Viewer. Both c overloads end in RemoteImage: the one taking a composer
 * picks defaults from the $default bit mask, and the @Composable one uses Kotlin default
 * arguments. The only state is a remembered flag that says whether the viewer is open.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage

/**
 * The project's shared remote image (core/ui/components), moved by R8 into this class: the image at
 * a URL clipped to a shape, the placeholder while it loads, when it fails or when there is no URL;
 * with a list of URLs, a tap opens them in the full-screen viewer.
 */
object ae {
    /** The remote image, as post-compiler-form callers call it. */
    @JvmStatic
    fun c(
        imageUrl: String?,
        contentDescription: String?,
        modifier: Modifier?,
        imageUrls: List<String>?,
        placeholder: Any?,
        contentScale: ContentScale?,
        shape: Shape?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Runs the body in the caller's composer, so RemoteImage joins the caller's composition.
        runWith(composer) {
            // Bit n of default stands for parameter n. With default = 4 (bit 2), the passed
            // modifier is ignored and Modifier is used. Bits 0 and 1 are never read, so the URL
            // and the description always pass through.
            RemoteImage(
                imageUrl,
                contentDescription,
                if (default.isDefault(2)) Modifier else modifier ?: Modifier,
                if (default.isDefault(3)) null else imageUrls,
                if (default.isDefault(4)) null else slot(placeholder),
                if (default.isDefault(5)) null else contentScale,
                if (default.isDefault(6)) null else shape,
            )
        }
    }

    /** The remote image, as source-form callers call it. */
    @Composable
    @JvmName("cComposable")
    fun c(
        imageUrl: String?,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        imageUrls: List<String>? = null,
        placeholder: (@Composable () -> Unit)? = null,
        contentScale: ContentScale? = null,
        shape: Shape? = null,
    ) = RemoteImage(imageUrl, contentDescription, modifier, imageUrls, placeholder, contentScale, shape)

    @Composable
    private fun RemoteImage(
        imageUrl: String?,
        contentDescription: String?,
        modifier: Modifier,
        imageUrls: List<String>?,
        placeholder: (@Composable () -> Unit)?,
        contentScale: ContentScale?,
        shape: Shape?,
    ) {
        var viewerOpen by remember { mutableStateOf(false) }
        // With imageUrls [a, b] the gallery is [a, b]. With imageUrls null or empty and imageUrl
        // a, it is [a]. If the URL is also blank, the gallery is empty.
        val gallery = imageUrls.orEmpty().ifEmpty { listOfNotNull(imageUrl?.takeIf { it.isNotBlank() }) }
        // The clip also shapes the placeholder box. The tap handler is added only for a non-empty
        // imageUrls, so the one-URL fallback gallery never opens the viewer.
        val clipped = modifier
            .clip(shape ?: RectangleShape)
            .then(if (!imageUrls.isNullOrEmpty()) Modifier.clickable { viewerOpen = true } else Modifier)
        if (imageUrl.isNullOrBlank()) {
            Box(clipped) { placeholder?.invoke() }
        } else {
            SubcomposeAsyncImage(
                model = imageUrl,
                contentDescription = contentDescription,
                modifier = clipped,
                loading = { Box(Modifier.fillMaxSize()) { placeholder?.invoke() } },
                error = { Box(Modifier.fillMaxSize()) { placeholder?.invoke() } },
                contentScale = contentScale ?: ContentScale.Crop,
            )
        }
        if (viewerOpen && gallery.isNotEmpty()) {
            // The viewer starts at imageUrl's place in the list: for [x, y] and imageUrl y the
            // index is 1, and when imageUrl is absent indexOf gives -1, which becomes 0.
            yd.Viewer(
                gallery.map { Triple(it, contentDescription, null) },
                gallery.indexOf(imageUrl).coerceAtLeast(0),
                { viewerOpen = false },
                null,
                null,
            )
        }
    }
}
