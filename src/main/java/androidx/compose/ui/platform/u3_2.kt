package androidx.compose.ui.platform

import com.caldatec.UpdateViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * UpdateViewModel's collector of session-expiry events (an app lambda class R8 moved into this
 * package; case 3 is the only one used): the shell signs out, so the root screen goes back to sign-in.
 */
class u3_2(private val viewModel: UpdateViewModel, private val id: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.bootstrapState.value = null
        viewModel.refreshing.value = false
    }
}
