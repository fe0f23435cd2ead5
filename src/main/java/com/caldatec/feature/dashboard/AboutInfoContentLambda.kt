/*
 * Draws the about panel as a full-width padded column of five label and value rows: the app name,
 * the version passed in, the platform level and two fixed link texts. Each row is drawn by
 * AboutInfoRow using the composer that invoke receives.
 */
package com.caldatec.feature.dashboard

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppDimens

internal class AboutInfoContentLambda(
    private val appVersion: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) = composed(p1) {
        // The rows are drawn unless p2 masked with 0xB equals 0x2 while the composer is skipping.
        // AboutItemLambda calls this with p2 = 0, which masks to 0, so the rows are always drawn
        // there.
        if (p2.and(0xB) != 0x2 || !p1.skipping) {
            Column(modifier = Modifier.Companion.fillMaxWidth().padding(AppDimens.contentPadding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Companion.Start) {
                AboutInfoRow(label = "App", value = "Vendora POS", composer = p1, `$changed` = 0x36)
                AboutInfoRow(label = "Version", value = appVersion, composer = p1, `$changed` = 0x6)
                // SDK_INT is read on each composition, so API level 34 shows as "Android 34".
                AboutInfoRow(label = "Platform", value = "Android ${Build.VERSION.SDK_INT}", composer = p1, `$changed` = 0x6)
                AboutInfoRow(label = "Documentation", value = "docs.vendora.example", composer = p1, `$changed` = 0x36)
                AboutInfoRow(label = "Terms of Service", value = "vendora.example/terms", composer = p1, `$changed` = 0x36)
            }
            return@composed
        }
        p1.skipToGroupEnd()
    }
}
