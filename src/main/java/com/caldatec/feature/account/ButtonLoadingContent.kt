/*
 * Button row content that shows a small progress spinner in place of the label while loading is
 * true, and the label text otherwise.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors

class ButtonLoadingContent(
    private val loading: Boolean,
    private val label: String,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composed(composer) {
        // When the change bits masked with 0x51 equal 0x10 and the composer reports skipping, the
        // whole group is skipped; otherwise exactly one of the two branches below is emitted.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (loading) {
                // The 18 dp size and 2 dp stroke keep the spinner small inside the button row,
                // drawn in the onPrimary colour.
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = AppColors.onPrimary,
                    strokeWidth = 2.dp,
                )
            } else {
                Text(label)
            }
        }
    }
}
