/*
 * Opens the assistant route with the prompt as a query value. Uri.encode percent-encodes it, so "a
 * b&c" becomes assistant?prompt=a%20b%26c.
 */
package com.caldatec.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NavigateToAssistant(
    private val navController: NavHostController,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(prefillPrompt: String) {
        navController.navigate("assistant?prompt=" + Uri.encode(prefillPrompt))
    }
}
