/*
 * Supplies the top bar's navigation action as a two-argument composable function object that draws
 * a back-arrow button and forwards each tap to the onBack callback it was built with.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class InventoryTopBarLambda(
    private val onBack: () -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) = androidx.compose.material3.runComposable(composer) {
        IconButton(onClick = onBack) {
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back")
        }
    }
}
