/*
 * Shows brand logos and other images fetched from the backend host with Coil. Asset paths are
 * appended to apiBaseUrl, and every image goes through loadUrlImage, which builds one cached SVG
 * request per URL and hands it to AsyncImage. ResponsiveLogo picks one of the two logos by screen
 * width, and BrandTextLogo picks its file by night mode.
 */
@file:JvmName("ImageAssets")

package com.caldatec.core.ui.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest

@JvmField
val apiBaseUrl = com.caldatec.core.network.BackendAddress.apiV1.substringBefore("/api/")

@Composable
fun BrandLogo(modifier: Modifier = Modifier) {
    loadAssetImage(
        assetPath = "/static/logos/brand.svg",
        contentDescription = "brand logo",
        modifier = modifier.height(28.dp)
    )
}

@Composable
fun ResponsiveLogo(modifier: Modifier = Modifier) {
    val configuration = LocalConfiguration.current
    // Widths under 600dp count as compact: a 411dp phone gets the icon logo, and an 800dp tablet
    // gets the 120dp-wide text logo.
    val isCompact = configuration.screenWidthDp < 600

    if (isCompact) {
        BrandLogo(modifier = modifier.height(28.dp))
    } else {
        BrandTextLogo(modifier = modifier.width(120.dp))
    }
}

@Composable
fun BrandTextLogo(modifier: Modifier = Modifier) {
    val configuration = LocalConfiguration.current
    // Only the night bits of uiMode are compared, so other mode flags don't change the choice;
    // dark mode gets the white text file.
    val isDarkMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES

    val logoPath = if (isDarkMode) {
        "/static/logos/brand-text-white.svg"
    } else {
        "/static/logos/brand-text-dark.svg"
    }

    loadAssetImage(
        assetPath = logoPath,
        contentDescription = "brand logo",
        modifier = modifier.height(24.dp)
    )
}

@Composable
fun loadAssetImage(assetPath: String, contentDescription: String?, modifier: Modifier = Modifier) {
    loadUrlImage(assetUrl = apiBaseUrl + assetPath, contentDescription = contentDescription, modifier = modifier)
}

@Composable
fun loadUrlImage(assetUrl: String, contentDescription: String?, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Keyed on the URL and context, so the request is rebuilt only when one of them changes. The
    // URL is also the memory and disk cache key, so every call with the same URL uses the same
    // cache entry.
    val requestBuilder = remember(assetUrl, context) {
        ImageRequest.Builder(context)
            .data(assetUrl)
            .setHeader("Cache-Control", "max-age=0")
            .memoryCacheKey(MemoryCache.Key(assetUrl))
            .diskCacheKey(assetUrl)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .decoderFactory(SvgDecoder.Factory())
            .crossfade(true)
            .build()
    }

    AsyncImage(
        model = requestBuilder,
        contentDescription = contentDescription,
        modifier = modifier
    )
}
