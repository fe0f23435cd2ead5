/*
 * Supplies the row content for the create-customer button: a 20 dp progress spinner in the button
 * content color while isLoading is true, otherwise the Create Customer label. Since isLoading is
 * fixed when the instance is built, showing the other state needs a new instance.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors

class CreateCustomerButtonContent(
    private val isLoading: Boolean
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(p1: RowScope, composer: Composer, changed: Int) = composed(composer) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = AppColors.buttonContent,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = "Create Customer",
            )
        }
    }
}
