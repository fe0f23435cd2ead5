/*
 * Draws a centred empty-state column: a muted 48 dp icon, a title, a message in the secondary text
 * colour and, only when a label and a callback are both given, a text button. A null modifier
 * falls back to the plain Modifier.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

/** The dashboard's empty state, moved by R8 into this class. */
object gf {
    /** An empty state: icon, title, message and an optional action. */
    @JvmStatic
    fun a(
        icon: ImageVector,
        title: String,
        message: String,
        actionLabel: String?,
        onAction: (() -> Unit)?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = runWith(composer) {
        // Width is filled before the 32 dp padding, so the padding insets the content inside the
        // full width; spacedBy puts 8 dp between every child, the optional button included.
        Column(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // With a null contentDescription, accessibility services treat the icon as decorative,
            // and the title carries the meaning.
            Icon(icon, contentDescription = null, tint = AppColors.textSecondary, modifier = Modifier.size(48.dp))
            Text(title, style = Typography.titleMedium, textAlign = TextAlign.Center)
            Text(message, color = AppColors.textSecondary, style = Typography.bodyMedium, textAlign = TextAlign.Center)
            // If either the label or the callback is null, no button is drawn and the column ends
            // after the message.
            if (actionLabel != null && onAction != null) TextButton(onClick = onAction) { Text(actionLabel) }
        }
    }
}
