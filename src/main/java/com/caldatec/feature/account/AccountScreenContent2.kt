/*
 * Renders the business switcher: a loading bar, a search field, error and success banners, and
 * then either an empty-state block or a scrollable list of the filtered businesses. Every edit and
 * tap is forwarded to SettingsViewModel, and the screen only reflects the BusinessSwitcherUiState
 * it is given. Tapping a different business calls requestSwitch. A confirmation dialog appears
 * whenever the state carries pendingSwitchConfirm, and its buttons call back into the view model.
 */
package com.caldatec.feature.account

import androidx.compose.animation.AnimatedVisibility
import com.caldatec.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.ie
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppCorners
import com.caldatec.core.ui.theme.AppDimens

@Composable internal fun AccountScreenContent(padding: PaddingValues, state: BusinessSwitcherUiState, onBack: () -> Unit, viewModel: SettingsViewModel) {
  Column(
    modifier = Modifier.fillMaxSize().padding(padding).background(AppColors.background),
  ) {
    // The bar animates in and out with isLoadingMerchants instead of replacing the content below
    // it.
    AnimatedVisibility(state.isLoadingMerchants) { LinearProgressIndicator() }
    if (state.isSwitching) ie.e(onBack)
    Surface(
      modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.large, vertical = AppDimens.small),
      shape = RoundedCornerShape(AppCorners.large),
      color = AppColors.surface,
      border = BorderStroke(AppBorders.thin, AppColors.border),
    ) {
      OutlinedTextField(
        value = state.query,
        onValueChange = viewModel::onQueryChange,
        modifier = Modifier.fillMaxWidth().testTag(AccountTestTags.BUSINESS_SEARCH),
        singleLine = true,
        label = { Text(stringResource(R.string.feature_account_business_search)) },
      )
    }
    // The error and success banners are independent, so both can show at once, with the error
    // first.
    state.errorMessage?.let { Surface(Modifier.fillMaxWidth().padding(horizontal = AppDimens.large, vertical = 4.dp), RoundedCornerShape(AppCorners.small), AppColors.error) { Text(it) } }
    state.successMessage?.let { Surface(Modifier.fillMaxWidth().padding(horizontal = AppDimens.large, vertical = 4.dp), RoundedCornerShape(AppCorners.small), AppColors.success) { Text(it) } }
    // Checks the unfiltered list. When businesses exist but the query filters them all out, the
    // else branch runs and shows an empty list instead of this block.
    if (state.merchants.isEmpty() && !state.isLoadingMerchants) {
      ie.b(onBack, state.isLoadingMerchants)
    } else {
      LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(AppDimens.large, 4.dp, AppDimens.large, 32.dp)) {
        // Keying by id keeps each row's identity across filtering. LazyColumn rejects duplicate
        // keys, so ids must be unique.
        items(
          state.filteredMerchants,
          key = { it.id },
          contentType = { "business" }
        ) {
          // Each row receives !isSwitching, so taps are meant to be blocked while a switch is
          // running.
          BusinessRow(it, state.activeMerchantId == it.id, !state.isSwitching) {
            // Tapping the business that is already active only clears the error. Tapping any other
            // business asks the view model to switch to it.
            if (it.id == state.activeMerchantId) viewModel.clearError() else viewModel.requestSwitch(it)
          }
        }
      }
    }
  }
  // This is drawn outside the Column as a dialog window. Dismissing it by back press or an outside
  // tap calls dismissSwitch, and so does the Cancel button.
  state.pendingSwitchConfirm?.let { business ->
    AlertDialog(
      onDismissRequest = viewModel::dismissSwitch,
      title = { Text(stringResource(R.string.feature_account_switch_business_title)) },
      text = { Text(stringResource(R.string.feature_account_switch_business_message, business.username, business.name)) },
      confirmButton = { TextButton(onClick = viewModel::confirmSwitch) { Text(stringResource(R.string.feature_account_switch_confirm)) } },
      dismissButton = { TextButton(onClick = viewModel::dismissSwitch) { Text(stringResource(R.string.feature_common_cancel)) } },
    )
  }
}
