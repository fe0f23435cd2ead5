package com.caldatec.core.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The app logo (BrandLogo), as the sign-in screens name it. */
@Composable
fun AppLogo(modifier: Modifier = Modifier) = BrandLogo(modifier)

/** The app's text logo (BrandTextLogo), as the sign-in screens name it. */
@Composable
fun AppTextLogo(modifier: Modifier = Modifier) = BrandTextLogo(modifier)

// This package's composables as their restart lambdas call them (post-compiler form: composer,
// $changed, $default; bit n of $default set = argument n left out).

@JvmName("loadAssetImageWith")
fun loadAssetImage(assetPath: String, contentDescription: String?, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    runComposable(composer) { loadAssetImage(assetPath, contentDescription, orDefault(modifier, default, 2)) }

@JvmName("loadUrlImageWith")
fun loadUrlImage(assetUrl: String, contentDescription: String?, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    runComposable(composer) { loadUrlImage(assetUrl, contentDescription, orDefault(modifier, default, 2)) }

@JvmName("responsiveLogoWith")
fun ResponsiveLogo(modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    runComposable(composer) { ResponsiveLogo(orDefault(modifier, default, 0)) }

@JvmName("appLogoWith")
fun AppLogo(modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    runComposable(composer) { AppLogo(orDefault(modifier, default, 0)) }

@JvmName("appTextLogoWith")
fun AppTextLogo(modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    runComposable(composer) { AppTextLogo(orDefault(modifier, default, 0)) }

private fun orDefault(modifier: Modifier?, default: Int, index: Int): Modifier =
    if (default and (1 shl index) != 0 || modifier == null) Modifier else modifier

/** Runs a composable block with the composer a post-compiler-form caller passes. */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit)(composer, 0)
}
