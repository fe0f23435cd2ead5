/*
 * Calls me.a with the stored callback, prompt and view model. The saved changed flags go through
 * s_2.R with their lowest bit set, and defaults is passed unchanged.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.me

class AssistantScreenRenderer(private val onBack: () -> Unit, private val initialPrompt: String, private val viewModel: AssistantViewModel, private val changed: Int, private val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) { me.a(onBack, initialPrompt, viewModel, p1, s_2.R(changed or 1), defaults) }
}
