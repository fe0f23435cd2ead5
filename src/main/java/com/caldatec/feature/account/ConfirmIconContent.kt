/*
 * Draws a 22 dp icon centred in a box and tinted with the theme's primary colour, choosing between
 * two vectors by whether the confirm item is active.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.rb
import com.google.android.gms.internal.mlkit_vision_barcode.t1_2
import com.caldatec.core.ui.theme.AppColors

class ConfirmIconContent(private val confirm: BusinessSwitchConfirm) {

    @Composable
    operator fun invoke() {
        Box(contentAlignment = Alignment.Center) {
            val icon: ImageVector
            // Active items use the vector from rb.a(), all others the one from t1_2.b(); the icon
            // has a null content description, so accessibility services treat it as decorative.
            if (confirm.isActive) {
                icon = rb.a()
            } else {
                icon = t1_2.b()
            }
            Icon(
                icon,
                null, Modifier.size(22.dp),
                AppColors.primary
            )
        }
    }
}
