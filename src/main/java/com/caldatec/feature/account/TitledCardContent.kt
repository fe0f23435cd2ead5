/*
 * Lays out a full-width column, padded 2 dp, holding a bold title, a secondary-coloured subtitle
 * and caller-supplied content below them. The content is a three-argument action invoked inside
 * the Column, so it receives the column scope, the Composer and fixed flags.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import functions.ThreeArgAction
import functions.TwoArgAction

class TitledCardContent(
    private val title: String,
    private val subtitle: String,
    private val content: ThreeArgAction,
) : TwoArgAction {
    override fun invoke(
        a: Any?,
        b: Any?,
    ) = composed(a as Composer) {
        // The same first argument, cast again so it can be handed on to the nested content.
        val composer = a as Composer
        val modifier = Modifier
            .fillMaxWidth()
            .padding(2.dp)
        Column(modifier = modifier) {
            androidx.compose.material3.Text(
                text = title,
                style = Typography.Title,
                fontWeight = androidx.compose.ui.text.font.FontWeight.U,
            )
            androidx.compose.foundation.layout.Spacer(Modifier.height(4.dp))
            androidx.compose.material3.Text(
                text = subtitle,
                style = Typography.Caption,
                color = AppColors.TextSecondary,
            )
            // This larger gap separates the heading block from the content; the 4 dp spacer above
            // only spaces title and subtitle.
            androidx.compose.foundation.layout.Spacer(Modifier.height(AppDimens.SpacingLarge))
            // Arguments go in the order the content reads them: scope first, Composer second, then
            // the constant 6.
            content.invoke(
                this,
                composer,
                6,
            )
        }
    }
}
