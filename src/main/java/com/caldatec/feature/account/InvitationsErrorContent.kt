/*
 * Shows the panel for a failed invitations load: an error icon, a title, a message and a button,
 * stacked in a centred, padded column. The message comes from the view model's current error text,
 * with a fallback hint when there is none. The button's click handler is built from
 * InvitationsErrorButtonAction and its content comes from AccountScreenComposables, so this class
 * only arranges them.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.oa
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

class InvitationsErrorContent(
    private val viewModel: AccountSecurityViewModel
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(AppDimens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The vector comes from oa.a(); it is 36 dp, tinted with the theme's error colour and
            // has no content description.
            Icon(
                oa.a(),
                null,
                Modifier.size(36.dp),
                AppColors.error
            )
            // Spacers of 8 dp and then 4 dp separate icon, title and message; the theme's section
            // spacing sits above the button.
            Spacer(Modifier.height(8.dp))
            Text(
                "Failed to load invitations",
                fontWeight = FontWeight.SemiBold,
                style = Typography.title
            )
            Spacer(Modifier.height(4.dp))
            val errorMessage = viewModel.errorMessage()
            // Only a null error message shows the connection hint; an empty but non-null message
            // is shown as is, leaving a blank line.
            val messageText = errorMessage ?: "Please check your connection."
            Text(
                messageText,
                color = AppColors.textSecondary,
                textAlign = TextAlign.Center,
                style = Typography.body
            )
            Spacer(Modifier.height(AppDimens.sectionSpacing))
            // Each composition creates a new InvitationsErrorButtonAction wrapping the same view
            // model.
            Button(
                onClick = InvitationsErrorButtonAction(viewModel),
                content = AccountScreenComposables.invitationsErrorButtonContent
            )
        }
    }
}
