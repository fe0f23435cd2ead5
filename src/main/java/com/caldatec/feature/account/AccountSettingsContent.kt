/*
 * A Compose lambda that passes three things to material3 y_2.a when its flags don't stop it early:
 * a RefreshAccountAction2 built around the view model, a colour set made from AppColors.primary,
 * and SwitchButtonContent(state) wrapped under a fixed key.
 */
package com.caldatec.feature.account

import com.caldatec.core.ui.theme.AppColors
import functions.TwoArgAction
import kotlin.jvm.internal.Lambda

internal class AccountSettingsContent(
    private val state: BusinessSwitcherUiState,
    private val viewModel: SettingsViewModel,
) : Lambda<Any>(2), (androidx.compose.runtime.Composer, Int) -> Any {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): Any {
        // The mask is applied before the comparison. For example, changed = 2 gives 2 and 0b1011 =
        // 2, which matches, while changed = 3 gives 3, which doesn't. P() is called on its own
        // only when the masked value matches and D() returns true.
        if (changed and 0b1011 == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            // A new action is built on each invocation, but each one wraps the same viewModel
            // instance.
            val onClick = RefreshAccountAction2(viewModel)
            val contentPadding = androidx.compose.material3.y1.a
            // SwitchButtonContent(state) goes through i_2.b with this composer under key
            // -472084380 and is passed as the tenth argument. The colours come from y1.a with
            // AppColors.primary.
            androidx.compose.material3.y_2.a(
                onClick,
                null,
                false,
                null,
                androidx.compose.material3.y1.a(AppColors.primary, 0L, 0L, composer, 14),
                null,
                null,
                null,
                null,
                androidx.compose.runtime.internal.i_2.b(
                    composer,
                    -472084380,
                    SwitchButtonContent(state),
                ),
                composer,
                805306368,
                494,
            )
        }
        // Unit is returned from both branches, typed as Any to satisfy the Lambda<Any> signature.
        return Unit
    }
}
