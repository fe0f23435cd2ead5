package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import com.caldatec.core.network.api.ConnectedLoginMethod

/**
 * Closes the remove-method confirmation and asks the view model to remove the connected login method.
 *
 * @property viewModel View model that performs the removal.
 * @property method Connected login method to remove.
 * @property showRemoveMethodConfirm Mutable state controlling the remove-method confirmation dialog.
 * @property onShellRefresh Action that refreshes the surrounding shell; handed to the view model as callback.
 */
class RemoveMethodAction(private val viewModel: AccountSecurityViewModel, private val method: ConnectedLoginMethod, private val showRemoveMethodConfirm: MutableState<Boolean>, private val onShellRefresh: () -> Unit) : () -> Unit {
    /**
     * Hides the confirmation and removes the connected login method for the account.
     */
    override fun invoke() {
        // The dialog is closed before the removal is requested, so it is hidden whatever the
        // removal does.
        showRemoveMethodConfirm.value = false
        // Only the provider of the method is passed; the shell refresh runs only when the view
        // model invokes this callback.
        viewModel.removeLoginMethod(method.provider) { onShellRefresh() }
    }
}
