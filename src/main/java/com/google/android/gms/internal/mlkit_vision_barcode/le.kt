/*
 * Shows the customers list. The entry point chooses the view model and composes CustomersScreen
 * inside runRestartable. Its restart block composes the screen again through CustomerListLambda
 * with the model chosen last time. CustomersScreen is a Scaffold whose top bar comes from
 * CustomerListScreenContent and whose body comes from CustomerListContent2, which reports a tapped
 * customer's id. A "Load more" button sits at the bottom. The file also holds a tappable customer
 * row and DetailRow, a label-and-value line for detail cards.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.uncheckedCast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.CustomerResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.account.CustomerListContent2
import com.caldatec.feature.account.CustomerInfoContent
import androidx.compose.runtime.currentComposer
import com.caldatec.feature.account.CustomerListLambda
import com.caldatec.feature.account.CustomerListScreenContent
import com.caldatec.feature.account.CustomerListViewModel
import java.util.Locale

/** The customers screen (a, route customers) and its customer row (b), which R8 moved into this class. */
object le {
    /** The screen, as the route and CustomerListLambda call it ($default bit 2: the view model). */
    @JvmStatic
    fun a(
        onCustomerClick: Function1<String, *>,
        onBack: Function0<*>,
        viewModel: CustomerListViewModel?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) {
        // resolved keeps the model chosen in the latest composition for the restart block. Until
        // that composition has run it is null, and a restart does nothing.
        var resolved: CustomerListViewModel? = null
        runRestartable(composer!!, 1904566214, {
            // Ids come back as Any? and are cast to String, so a non-String id throws.
            resolved?.let { CustomerListLambda({ id: Any? -> onCustomerClick(id as String) }, { onBack() }, it, changed, default) }
        }) {
            val vm = if (default.isDefault(2) || viewModel == null) hiltViewModel() else viewModel
            // resolved is set before CustomersScreen is composed, so a restart started from inside
            // it already sees the model.
            resolved = vm
            CustomersScreen({ onCustomerClick(it) }, { onBack() }, vm)
        }
    }

    @Composable
    private fun CustomersScreen(onCustomerClick: (String) -> Unit, onBack: () -> Unit, viewModel: CustomerListViewModel) {
        Scaffold(
            topBar = { CustomerListScreenContent(onBack, viewModel)() },
            bottomBar = {
                // Later pages are fetched on request while the last page was a full one.
                if (viewModel.hasMoreItems.value && !viewModel.isLoading.value && viewModel.customers.value.isNotEmpty()) {
                    // The button is shown only when more items exist, nothing is loading and the
                    // list is not empty. It is hidden while a load runs, so it cannot queue a
                    // second request. refresh = false asks for the next page instead of starting
                    // over.
                    TextButton(onClick = { viewModel.queueLoad(refresh = false) }, modifier = Modifier.fillMaxWidth()) {
                        Text("Load more")
                    }
                }
            },
            containerColor = AppColors.background,
            content = uncheckedCast<@Composable (PaddingValues) -> Unit>(
                CustomerListContent2(viewModel) { customer: CustomerResponse -> onCustomerClick(customer.id) },
            ),
        )
    }

    /** A customer row (CustomerInfoContent: avatar, name, e-mail and phone, tag); a tap opens it. */
    @JvmStatic
    fun b(customer: CustomerResponse, onClick: () -> Unit, composer: Composer?, changed: Int) = runWith(composer!!) { b(customer, onClick) }

    @Composable
    @JvmName("bComposable")
    fun b(customer: CustomerResponse, onClick: () -> Unit) {
        // clickable comes before padding, so the 12 dp above and below the row also take taps.
        Box(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
            // CustomerInfoContent returns a composable, which is called here with the current
            // composer and a changed flag of 0.
            CustomerInfoContent(customer)(currentComposer, 0)
        }
    }
}

/** A label and its value in a detail card (customer detail). */
@Composable
fun DetailRow(label: String, value: String) {
    // In a Row, the unweighted value is measured first and the label gets what is left. A long
    // value can therefore squeeze the label, while a long label cannot push the value out.
    Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), style = Typography.bodySmall, color = AppColors.textSecondary)
        Text(value, style = Typography.bodyMedium, fontWeight = FontWeight.Medium)
    }
}
