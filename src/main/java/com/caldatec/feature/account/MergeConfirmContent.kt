/*
 * Supplies composable content that passes y_2.n a click action built from showMergeConfirm,
 * together with detailLambda10.
 */
package com.caldatec.feature.account

class MergeConfirmContent(
    private val showMergeConfirm: androidx.compose.runtime.g1_2<Boolean>
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Nothing changed and the composer may skip this group.
        if (changed and 0xB == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
            return
        }

        val composerImpl = composer as androidx.compose.runtime.Composer
        // Click action remembered per state holder.
        composerImpl.V(-449892038)
        val stateChanged = composerImpl.f(showMergeConfirm)
        var onClick = composerImpl.L()
        // A new MergeConfirmClickAction is built and stored through h0 when f(showMergeConfirm)
        // returns true or when the slot read by L() equals l_2.a. Otherwise the stored action is
        // reused.
        if (stateChanged || onClick == androidx.compose.runtime.l_2.a) {
            onClick = MergeConfirmClickAction(showMergeConfirm)
            composerImpl.h0(onClick)
        }
        composerImpl.r(false)
        androidx.compose.material3.y_2.n(
            onClick as () -> Unit, null, false, null, null, null, null, null, null,
            DetailComposableSingletons.detailLambda10, composerImpl, 805306368, 510
        )
    }
}
