/*
 * Runs as the composable body that materializes a layout node's modifier in the current
 * composition, then writes it and the composition's key hash onto the ComposeUiNode through the
 * updater.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/** The body of androidx.compose.ui.layout modifierMaterializerOf's composable lambda: sets the node's materialized modifier and key hash. */
@OptIn(ExperimentalComposeUiApi::class)
internal class MaterializerBlock(private val modifier: Modifier) : Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> {
    override fun invoke(updater: SkippableUpdater<ComposeUiNode>, composer: Composer, changed: Int) {
        val compositeKeyHash = composer.compoundKeyHash
        val materialized = MaterializeCalls.materializeModifier(composer, modifier)
        // Updater.set writes each value only when the node is being inserted or the value differs
        // from the remembered one.
        updater.update {
            set(materialized, ComposeUiNode.SetModifier)
            set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
    }
}
