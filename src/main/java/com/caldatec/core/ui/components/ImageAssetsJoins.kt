package com.caldatec.core.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.isDefault
import com.google.android.gms.internal.mlkit_vision_barcode.runWith

/**
 * ImageAssets.kt's members as post-compiler-form callers name its file class (ImageAssets.kt's own class is named
 * ImageAssets, so this name is free for them).
 */
object ImageAssetsKt {
    /** loadAssetImage (an image of the backend's static assets) under its renamed name ($default bit 2: modifier). */
    @JvmStatic
    fun remoteImage(assetPath: String, contentDescription: String?, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        runWith(composer) { loadAssetImage(assetPath, contentDescription, if (default.isDefault(2) || modifier == null) Modifier else modifier) }
}
