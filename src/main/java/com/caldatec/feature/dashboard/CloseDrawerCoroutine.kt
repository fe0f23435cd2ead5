/*
 * Suspends while the drawer animates closed over a 300 ms tween, returning when the animation
 * finishes.
 */
package com.caldatec.feature.dashboard

import androidx.compose.animation.core.tween
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

suspend fun closeDrawerCoroutine(drawerState: DrawerState) {
    drawerState.animateTo(
        DrawerValue.Closed,
        tween(durationMillis = 300),
    )
}
