/*
 * Holds the seven arguments of one dropdown selector call and, when invoked with a Composer,
 * forwards them unchanged to tf.d along with that composer; the Int argument is never read.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.tf
import kotlin.jvm.internal.Lambda

// Restarts the dropdown selector composable with the captured arguments.
class DropdownSelectorContent(
    private val label: String,
    private val selected: String,
    private val options: List<String>,
    private val onSelected: Function1<String, Unit>,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Sets bit 0 of the saved changed flags before passing them to s_2.R, so a saved 6 goes in
        // as 7; defaultBits is passed through as captured.
        tf.d(
            label,
            selected,
            options,
            onSelected,
            modifier,
            composer,
            s_2.R(changed or 1),
            defaultBits
        )
    }
}
