/*
 * Click handler implementing x8.a_2. Each call to a() stores the negation of kf.b(showAllDelegate)
 * back into the same state and returns Unit.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.kf

/**
 * Click handler that toggles the show-all state.
 */
class ShowAllToggleLambda(
    private val showAllDelegate: MutableState<Boolean>
) : x8.a_2 {
    override fun a(): Any? {
        showAllDelegate.value = !kf.b(showAllDelegate)
        return Unit
    }
}
