package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import java.util.Locale

/** A sale's status chip, moved by R8 into this class. */
object nf {
    /** The status in its colour: completed green, pending amber, cancelled or failed red. */
    @JvmStatic
    @JvmName("aSource")
    @Composable
    fun a(status: String) {
        val color = when (status.uppercase(Locale.ROOT)) {
            "COMPLETED" -> AppColors.success
            "PENDING", "PROCESSING" -> AppColors.warning
            "CANCELLED", "FAILED", "REFUNDED" -> AppColors.error
            else -> AppColors.textSecondary
        }
        Text(
            status.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase() },
            modifier = Modifier.background(color.copy(alpha = 0.12f), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
            color = color,
            style = Typography.labelSmall,
        )
    }

    /** The status chip, as post-compiler-form callers call it. */
    @JvmStatic
    fun a(status: String, composer: Composer, changed: Int) = runWith(composer) { a(status) }
}
