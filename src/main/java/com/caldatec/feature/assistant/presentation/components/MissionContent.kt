/*
 * On invoke, forwards the stored flag word with its lowest bit set (2 becomes 3) and the composer
 * to pe.d; the incoming flags are ignored.
 */
package com.caldatec.feature.assistant.presentation.components

import com.google.android.gms.internal.mlkit_vision_barcode.pe

import kotlin.jvm.internal.Lambda
import model.AssistantMission

class MissionContent(
    private val changed: Int,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        flags: Int,
    ) {
        pe.d(androidx.compose.runtime.s_2.R(changed or 0b0001), composer)
    }

    var mission: AssistantMission? = null
}
