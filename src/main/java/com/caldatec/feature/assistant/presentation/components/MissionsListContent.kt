/*
 * Stores the missions, loading flag and dismiss callback and passes them to pe.b when invoked,
 * with changed or 1 run through s_2.R; the incoming flags are not used.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.pe
import model.AssistantMissionItem

class MissionsListContent(
    private val missions: List<AssistantMissionItem>,
    private val isLoading: Boolean,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        pe.b(missions, isLoading, onDismiss, composer, s_2.R(changed or 1))
    }
}
