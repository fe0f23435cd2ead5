/*
 * Callback taking prompt text; Uri.encode escapes characters such as spaces, "&" and "?" so the
 * text cannot split the assistant route's query.
 */
package com.caldatec.navigation

import android.net.Uri

internal class NavigateToAssistantWithPrompt(
    private val navController: androidx.navigation.NavHostController
) : (String) -> Unit {
    override fun invoke(prompt: String) {
        androidx.navigation.y_2.j(navController, "assistant?prompt=${Uri.encode(prompt)}", null, 6)
    }
}
