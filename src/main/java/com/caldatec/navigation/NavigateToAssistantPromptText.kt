/*
 * Callback that percent-encodes the given prompt with Uri.encode and passes it to y_2.j as the
 * assistant route's prompt query value.
 */
package com.caldatec.navigation

import android.net.Uri

internal class NavigateToAssistantPromptText(
    private val navController: androidx.navigation.NavHostController
) : (String) -> Unit {
    override fun invoke(prompt: String) {
        androidx.navigation.y_2.j(navController, "assistant?prompt=${Uri.encode(prompt)}", null, 6)
    }
}
