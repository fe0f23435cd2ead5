/*
 * Suspends while the drawer animates to Open over a 300 ms tween. The scope argument is not used.
 */
package com.caldatec.feature.dashboard

import androidx.compose.animation.core.tween
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlinx.coroutines.CoroutineScope

class OpenDrawerCoroutine(private val drawerState: DrawerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.animateTo(DrawerValue.Open, tween(300))
    }
}
