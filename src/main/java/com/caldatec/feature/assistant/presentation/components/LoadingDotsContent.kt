/*
 * Content lambda that lays out a padded row of three calls to qe.b, fed from three alpha states in
 * order, with 4 dp spacers between them. Each State's value is read during composition, so a
 * change to any alpha schedules this content to recompose.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.qe
import com.caldatec.core.ui.theme.AppDimens

class LoadingDotsContent(private val dot1Alpha: State<Float>, private val dot2Alpha: State<Float>, private val dot3Alpha: State<Float>) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // With mask 0xb, a result of 2 means no input changed; if the composer is also skipping,
        // the content is left as it was.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composed(composer) { Row(
                modifier = Modifier.padding(horizontal = AppDimens.spacingMedium, vertical = AppDimens.spacingSmall),
                horizontalArrangement = l_2.a,
                verticalAlignment = b_2.Y
            ) {
                qe.b(dot1Alpha.value)
                Spacer(
                    Modifier.width(4.dp)
                )
                qe.b(dot2Alpha.value)
                Spacer(
                    Modifier.width(4.dp)
                )
                qe.b(dot3Alpha.value)
            } }
        }
    }
}
