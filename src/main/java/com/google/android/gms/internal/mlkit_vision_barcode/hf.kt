package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.dashboard.components.ErrorContent

/** The dashboard's error state, moved by R8 into this class. */
object hf {
    /** An error message with its icon and a retry (or dismiss) action. */
    @JvmStatic
    fun a(message: String, onRetry: () -> Unit, icon: ImageVector?, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        runWith(composer) {
            Card(
                modifier = modifier ?: Modifier,
                colors = CardDefaults.cardColors(containerColor = AppColors.errorContainer),
            ) { ErrorContent(if (default.isDefault(2)) jd.a() else icon ?: jd.a(), message, onRetry).invoke(currentComposer, 0) }
        }
}
