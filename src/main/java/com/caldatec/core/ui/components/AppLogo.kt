package com.caldatec.core.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's logo and text logo (BrandLogo, BrandTextLogo), as the login screen names them. */
@Composable
fun AppLogo(modifier: Modifier = Modifier) = BrandLogo(modifier)

@Composable
fun AppTextLogo(modifier: Modifier = Modifier) = BrandTextLogo(modifier)
