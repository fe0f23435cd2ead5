/*
 * Emits one y_2.n call whose callback is a remembered DismissExportDialogAction, which sets
 * showExportDialogDelegate to false, with exportDismissButtonContent as its content.
 */
package com.caldatec.feature.assistant.presentation

import kotlin.jvm.internal.Lambda

class ExportDialogContent(
    private val showExportDialogDelegate: androidx.compose.runtime.g1_2<Boolean>,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The two-argument form masks changed with 0xb (bits 0, 1 and 3). A result of 2 with D()
        // true calls P() and emits nothing, so changed = 2 takes this path but 3 does not.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(1546426934)
            val showExportDialogDelegate = showExportDialogDelegate
            // The action is created only when L() returns the l_2.a sentinel and is saved with h0,
            // so later runs reuse the same instance.
            var rememberedValue: Any? = composerImpl.L()
            if (rememberedValue === androidx.compose.runtime.l_2.a) {
                rememberedValue = DismissExportDialogAction(showExportDialogDelegate)
                composerImpl.h0(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = rememberedValue as () -> Unit
            composerImpl.r(false)
            androidx.compose.material3.y_2.n(onDismiss, null, false, null, null, null, null, null, null,
                AssistantComposableSingletons.exportDismissButtonContent, composerImpl, 805306374, 510)
        }
    }
}
