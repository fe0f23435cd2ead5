/*
 * Decoration for the product search field. It shows the hint "Search products..." in the hint
 * colour only while the query is empty. It then invokes the inner text field lambda whenever the
 * body is not skipped, so the editable field is placed after the hint.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

internal class SearchFieldPlaceholder(
    private val searchQuery: String,
) : Function3<(Composer, Int) -> Unit, Composer, Int, Unit> {
    override fun invoke(inner: (Composer, Int) -> Unit, rawComposer: Composer, changedArg: Int) {
        val innerTextField = inner
        val composer = rawComposer
        var changed = changedArg
        // When the inner lambda's bits are unset, h(innerTextField) picks 4 if true and 2
        // otherwise, so the mask test below sees a definite state for that argument.
        if ((changed and 14) == 0) {
            val isChanged = (composer as androidx.compose.runtime.Composer).h(innerTextField)
            val changedBit = if (isChanged) 4 else 2
            changed = changed or changedBit
        }
        // The body is skipped only when the bits masked with 91 equal 18 and D() returns true.
        if ((changed and 91) != 18 || !(composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).V(1364598674)
            if (searchQuery.isEmpty()) {
                val placeholder = "Search products..."
                val textStyle = Typography.labelLarge
                fg.b(placeholder, null, AppColors.textHint, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 6, 3120, 55290)
            }
            composer.r(false)
            // Only the inner lambda's bits are passed on: changed 22 masked with 14 gives 6.
            val innerChanged = (changed and 14)
            innerTextField.invoke(composer, innerChanged)
            return
        }
        (composer as androidx.compose.runtime.Composer).P()
    }
}
