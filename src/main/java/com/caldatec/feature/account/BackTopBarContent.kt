/*
 * Supplies top bar content: k1_2.b receives settingsLambda01, a composable lambda wrapping
 * BackNavigationIcon with onBack, and a value derived from AppColors.topBarBackground. onBack is
 * reached only through that icon lambda, and nothing runs when the skip check passes.
 */
package com.caldatec.feature.account

import com.caldatec.core.ui.theme.AppColors

class BackTopBarContent(
    private val onBack: () -> Unit
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Nothing changed and the composer may skip this group.
        if (changed and 0xB == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
            return
        }

        androidx.compose.material3.k1_2.b(
            SettingsComposableSingletons.settingsLambda01,
            null,
            androidx.compose.runtime.internal.i_2.b(composer, 1808063526, BackNavigationIcon(onBack)),
            null,
            null,
            androidx.compose.material3.y_2.F(AppColors.topBarBackground, composer),
            composer,
            390,
            90
        )
    }
}
