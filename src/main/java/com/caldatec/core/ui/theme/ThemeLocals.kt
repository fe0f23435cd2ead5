package com.caldatec.core.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's density setting (its callers name it NavigateToReview); DEFAULT is the only one the app uses. */
enum class NavigateToReview { DEFAULT }

/** The font-size offset (sp steps, -2..4) the theme applies; default from DensityProviderLambda.zero. */
val LocalFontScaleOffset = staticCompositionLocalOf { DensityProviderLambda.zero() as Int }

/** The density setting the theme applies; default from DensityProviderLambda.density. */
val LocalThemeDensity = staticCompositionLocalOf { DensityProviderLambda.density() as NavigateToReview }
