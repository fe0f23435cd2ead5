package com.caldatec.feature.account

/**
 * Restarts the method detail composable with the captured arguments when its scope recomposes.
 *
 * @property method The method whose details are shown.
 * @property onBack Callback that triggers back navigation from the method detail screen.
 * @property onShellRefresh Callback to notify the parent navigation shell to refresh.
 * @property viewModel The [AccountSecurityViewModel] providing the management state.
 * @property changed Change flags of the original call.
 * @property default Default-argument mask of the original call.
 */
class MethodDetailContent(private val method: String, private val onBack: () -> Unit, private val onShellRefresh: () -> Unit, private val viewModel: AccountSecurityViewModel, private val changed: Int, private val default: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Invokes the method detail composable again.
     *
     * @param composer Composer of the current composition.
     * @param flags Change-detection bitmask provided by the Compose compiler; not used.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // The original change flags get their lowest bit set, e.g. 6 becomes 7; the incoming flags
        // are ignored and the default mask is passed unchanged.
        com.google.android.gms.internal.mlkit_vision_barcode.ce.b(method, onBack, onShellRefresh, viewModel, composer, androidx.compose.runtime.s_2.R(changed.or(1)), default)
    }
}
