/*
 * Navigates to the assistant route with the text as its encoded prompt query parameter.
 */
package com.caldatec.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class AssistantPromptNavigator(
    private val navController: NavHostController
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(prompt: String) {
        // Encoding keeps spaces, & or ? in the prompt from breaking the query, so "a b" arrives as
        // prompt=a%20b.
        navController.navigate("assistant?prompt=" + Uri.encode(prompt))
    }
}
