package com.caldatec.feature.auth.forgotpassword

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.re

/**
 * Shows the logo loaded from [resolvedLogoUrl] with the default modifier.
 */
private fun DefaultLogoImageContent(resolvedLogoUrl: String): @Composable () -> Unit = {
    re.b(resolvedLogoUrl)
}
