/*
 * Holds the UI state, retry action, result click action and changed mask so that jf.f can be
 * called again with a fresh composer.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.jf
import com.caldatec.feature.dashboard.DashboardSearchUiState
import kotlin.jvm.internal.Lambda

internal class ResultsScreenContent(
    private val uiState: DashboardSearchUiState,
    private val onRetry: NoArgAction,
    private val onResultClick: OnItemClickAction,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unused: Int) {
        // The int parameter is ignored; the captured changed mask gets its lowest bit set and goes
        // through updateChangedFlags before the call.
        jf.f(
            uiState,
            onRetry,
            onResultClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
