/*
 * Composable wrapper that calls CodeField with a captured code and change callback.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.ge.e as CodeField

class CodeFieldContent(
    private val code: String,
    private val onCodeChange: OnItemClickAction,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Flags come from the captured changed value with 0x1 set, not from the invoke argument.
     */
    override fun invoke(composer: Composer, p1: Int) {
        CodeField(code = code, onCodeChange = onCodeChange, composer, updateChangedFlags(changed or 0x1))
    }
}
