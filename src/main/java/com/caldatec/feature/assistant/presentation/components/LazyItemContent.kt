/*
 * Lazy-list item content that, unless recomposition can be skipped, builds colors from
 * AppColors.cardContainer through y_2.u and a rounded shape from AppColors2.cardCornerRadius, then
 * hands both to y_2.b with content that wraps ProviderNameText for the given telemetry.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2
import assistant.Telemetry
import shape.CornerShapes

internal class LazyItemContent(private val telemetry: Telemetry) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, p3: Int) {
        // Returning right after skipToGroupEnd keeps the previous output when the masked flags
        // equal 16 and the composer is skipping.
        if (p3 and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val colors = androidx.compose.material3.y_2.u(AppColors.cardContainer, composer, 0)
        val shape = CornerShapes.rounded(AppColors2.cardCornerRadius)
        androidx.compose.material3.y_2.b(
            androidx.compose.foundation.layout.p1_2.e(Modifier, 1.0f),
            shape,
            colors,
            null,
            null,
            androidx.compose.runtime.internal.i_2.b(composer, 1227525338, ProviderNameText(telemetry)),
            composer,
            196614,
            24
        )
    }
}
