/*
 * Restarts DashboardErrorContent with the refresh callback and the flags captured at construction.
 * The p2 argument is ignored, and the stored flags get their lowest bit set before
 * updateChangedFlags, so 0x6 becomes 0x7.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class DashboardErrorContentLambda(
    private val onRefresh: () -> Unit,
    private val `$$changed`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        DashboardErrorContent(onRefresh = onRefresh, composer = p1, `$changed` = updateChangedFlags(`$$changed` or 0x1))
    }
}
