package com.caldatec.feature.account

/**
 * Renders the back button of the top app bar.
 */
class AccountTopBarContent7(private val onBack: () -> Unit) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Builds the back button.
     *
     * @param composer Composer of the current composition.
     * @param changed Change-detection bitmask provided by the Compose compiler.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Bits of changed masked with 11 must equal exactly 2; e.g. changed 6 qualifies, changed 3
        // does not.
        if (changed.and(11) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            // The back button uses the shared AccountActionComposables.backButtonContent and calls
            // onBack directly.
            androidx.compose.material3.y_2.g(onBack, null, false, null, null, AccountActionComposables.actionLambda02, composer, 196608, 30)
        }
    }
}
