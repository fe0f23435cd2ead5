/*
 * Dropdown content that lists models grouped by provider. For each provider, one entry is built
 * from ModelDropdownContentHeader with the no-op action. It is followed by one entry per model,
 * whose action is a ModelSelectAction that carries the select callback, that model and the
 * expanded state. Each entry goes through y_2.d, with its content wrapped by i_2.b under a fixed
 * key.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import assistant.ModelOption

internal class ModelDropdownContent(
    private val models: List<ModelOption>,
    private val onSelectModel: (ModelOption) -> Unit,
    private val modelDropdownExpanded: MutableState<Boolean>
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(compose: ColumnScope, col: Composer, p3: Int) {
        if (p3 and 81 == 16 && col.skipping) {
            col.skipToGroupEnd()
        } else {
            // groupBy keeps providers in order of first appearance and keeps models in list order
            // within each provider: models A(p1), B(p2), C(p1) give p1 with A and C, then p2 with
            // B. An empty list emits nothing.
            val grouped = models.groupBy { option -> option.provider }
            val onSelect = onSelectModel
            val expanded = modelDropdownExpanded
            grouped.forEach { (provider, providerModels) ->
                // Provider header entry
                androidx.compose.material3.y_2.d(
                    androidx.compose.runtime.internal.i_2.b(col, -855322297, ModelDropdownContentHeader(provider)),
                    EmptyActionLambda.NoOpFirst,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    col,
                    54,
                    508
                )
                // The model entries of each provider sit inside this replaceable group, which is
                // opened before the loop and closed after it, so the start and end calls must stay
                // paired around the loop.
                col.startReplaceableGroup(1326789971)
                providerModels.forEach { model ->
                    androidx.compose.material3.y_2.d(
                        androidx.compose.runtime.internal.i_2.b(col, 1249868134, ModelNameTextContent(model)),
                        ModelSelectAction(onSelect, model, expanded),
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        col,
                        6,
                        508
                    )
                }
                col.endReplaceableGroup()
            }
        }
    }
}
