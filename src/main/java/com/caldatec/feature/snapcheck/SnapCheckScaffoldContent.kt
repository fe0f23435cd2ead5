/*
 * Wraps the bottom section of the form in a container from id.a coloured AppColors.surface, whose
 * content is SnapCheckFormContent(viewModel) stored under a fixed key.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.id
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.caldatec.core.ui.theme.AppColors

class SnapCheckScaffoldContent(
    private val viewModel: SnapCheckViewModel2
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // When p2 masked with 11 equals 2 and composer.D() is true, only composer.P() runs and no
        // container is drawn.
        if ((p2 and 11) == 2 && (p1 as ComposerImpl).D()) {
            (p1 as ComposerImpl).P()
        } else {
            id.a(
                null,
                null,
                AppColors.surface,
                0L,
                0.0f,
                8,
                null,
                androidx.compose.runtime.internal.i_2.b(
                    p1,
                    1095338679,
                    SnapCheckFormContent(viewModel)
                ),
                p1,
                12779520,
                91
            )
        }
    }
}
