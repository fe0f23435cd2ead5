/*
 * Builds a recompose callback that ignores its own int argument and calls ge.g with the captured
 * flags ORed with 1.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.ge

private fun RecomposeLambda(
    changed: Int
): (Composer, Int) -> Unit = { composer, _ ->
    ge.g(updateChangedFlags(changed or 1), composer)
}
