/*
 * Renders one customer's detail screen from the view model's state and picks one branch per
 * composition: a spinner while loading, an error message with a retry button, the customer's
 * profile, or a not-found message. Loading is checked before the error, and the error before the
 * selected customer, so a customer is not shown while isLoading is true or an error message is
 * set. The profile branch reads the selected customer once into a local. It then builds a header
 * row, an info card, optional notes and status chips from that local.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.network.api.CustomerResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Radius
import com.caldatec.core.ui.theme.Spacing
import com.caldatec.core.ui.theme.Typography

/**
 * The padding parameter is applied after the background, so the card background fills the whole
 * box, padded area included, while the content sits inside it.
 */
@Composable
fun customerDetailContentScaffold(
    viewModel: CustomerDetailViewModel,
    customerId: String,
    padding: PaddingValues,
): Unit {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.CardBackground)
            .padding(padding)
    ) {
        // Branch order matters here: while isLoading is true, nothing else is shown, even if an
        // error or a customer is also set.
        if (viewModel.isLoading.value) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = AppColors.Primary
            )
        } else if (viewModel.errorMessage.value != null) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The !! relies on the null check in the enclosing condition, which reads the same
                // errorMessage state.
                Text(
                    viewModel.errorMessage.value!!,
                    color = AppColors.Error,
                    style = Typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(Spacing.Medium))
                // The retry handler is an action object built from the view model and this
                // screen's customerId, so a retry reuses the id the screen was opened with.
                Button(onClick = ReloadCustomerAction(viewModel, customerId)) {
                    RetryButtonLabel()
                }
            }
        } else if (viewModel.selectedCustomer.value != null) {
            // The customer is captured once so the rest of the branch works on one value, and
            // segment and notes can be smart-cast as locals.
            val customer: CustomerResponse = viewModel.selectedCustomer.value!!
            val segment = customer.segment
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(Spacing.ExtraLarge)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Surface(
                        modifier = Modifier.size(56.dp),
                        shape = CircleShape,
                        color = AppColors.PrimaryLight
                    ) {
                        // The avatar is drawn inside the 56 dp circle of the surrounding Surface,
                        // which clips to its shape.
                        CustomerAvatarContent(customer)(currentComposer, 0)
                    }
                    Spacer(modifier = Modifier.width(Spacing.Medium))
                    Column {
                        // The name falls back from displayName to username to "Unknown". For
                        // example, a null displayName with username "jdoe" shows "jdoe". An empty
                        // but non-null displayName is shown as is, with no fallback.
                        Text(
                            customer.displayName ?: customer.username ?: "Unknown",
                            fontWeight = FontWeight.SemiBold,
                            style = Typography.titleMedium
                        )
                        // The segment line is skipped when the segment is null, empty or
                        // whitespace only. The same test gates the segment chip further down, so
                        // the two appear together.
                        if (segment != null && !segment.isBlank()) {
                            Text(
                                segment,
                                color = AppColors.TextSecondary,
                                style = Typography.bodySmall
                            )
                        }
                    }
                    // The spacer and star are added only for VIP customers, so other rows end with
                    // no trailing gap after the name column.
                    if (customer.isVip) {
                        Spacer(modifier = Modifier.width(Spacing.Small))
                        Icon(
                            Icons.Filled.Star,
                            contentDescription = "VIP",
                            modifier = Modifier.size(20.dp),
                            tint = AppColors.Warning
                        )
                    }
                }
                Spacer(modifier = Modifier.height(Spacing.Large))
                xd.b {
                    CustomerInfoCardContent(customer)
                }
                // The whole notes section, label included, renders only for non-blank notes. The
                // note text itself comes from CustomerNotesContent.
                val notes = customer.notes
                if (notes != null && !notes.isBlank()) {
                    Spacer(modifier = Modifier.height(Spacing.Medium))
                    Text(
                        "Notes",
                        color = AppColors.TextSecondary,
                        fontWeight = FontWeight.SemiBold,
                        style = Typography.labelLarge
                    )
                    Spacer(modifier = Modifier.height(Spacing.ExtraSmall))
                    Surface(
                        shape = RoundedCornerShape(Radius.Medium),
                        color = AppColors.SurfaceVariant
                    ) {
                        CustomerNotesContent(customer)
                    }
                }
                // One isActive flag picks the label and both colors together. For example, false
                // gives "Inactive" with Error text on an ErrorLight background.
                val isActive = customer.isActive
                val statusColor = if (isActive) AppColors.Success else AppColors.Error
                val statusBackground = if (isActive) AppColors.SuccessLight else AppColors.ErrorLight
                val statusLabel = if (isActive) "Active" else "Inactive"
                Spacer(modifier = Modifier.height(Spacing.Medium))
                // Status chip, followed by the segment chip when one is set
                Row {
                    xd.c(statusLabel, backgroundColor = statusBackground, textColor = statusColor)
                    if (segment != null && !segment.isBlank()) {
                        Spacer(modifier = Modifier.width(Spacing.Small))
                        xd.c(segment, backgroundColor = AppColors.PrimaryLight, textColor = AppColors.PrimaryDark)
                    }
                }
            }
        } else {
            // This branch is reached when nothing is loading, no error is set and no customer is
            // selected.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "Customer not found",
                    color = AppColors.TextPrimary
                )
            }
        }
    }
}
