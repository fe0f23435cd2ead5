package coil.network

import android.net.ConnectivityManager
import android.net.Network
import com.caldatec.feature.assistant.presentation.AssistantViewModel

/**
 * The network callbacks R8 merged under coil's observer class name; [type] 1 is the assistant view model's:
 * it marks the screen offline when the network goes and online (reconnecting the next reply) when it returns.
 */
class h_2(private val owner: Any, private val type: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        if (type == 1) setOffline(owner as AssistantViewModel, false)
    }

    override fun onLost(network: Network) {
        if (type == 1) setOffline(owner as AssistantViewModel, true)
    }

    private fun setOffline(viewModel: AssistantViewModel, offline: Boolean) {
        viewModel.isOffline = offline
        viewModel.state = viewModel.state.copy(isOffline = offline)
    }
}
