/*
 * Builds an assistant prompt naming the current business and store from the captured bootstrap
 * response, and sends it percent-encoded as the prompt query value of the assistant route.
 */
package com.caldatec.navigation

import android.net.Uri
import com.caldatec.core.network.api.BootstrapResponse

internal class NavigateToAssistantDashboardPrompt(
    private val navController: androidx.navigation.NavHostController,
    private val bootstrapResponse: BootstrapResponse?
) : () -> Unit {
    override fun invoke() {
        // Any null along the chain, including a null response, falls back to the placeholder; no
        // merchant and a store named Main gives "current business / Main".
        val businessName = bootstrapResponse?.data?.merchant?.name ?: "current business"
        val storeName = bootstrapResponse?.data?.store?.name ?: "current store"
        val prompt = "I am on the Android dashboard for $businessName / $storeName. Help me choose the best next action across sales, stock, customers, and reports."
        // Uri.encode escapes the spaces and the "/" between the names, so the whole sentence stays
        // a single query value.
        androidx.navigation.y_2.j(navController, "assistant?prompt=${Uri.encode(prompt)}", null, 6)
    }
}
