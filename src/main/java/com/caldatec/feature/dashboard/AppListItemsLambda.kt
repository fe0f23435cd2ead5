/*
 * Draws one row of the app list for a lazy list index. It looks up the module at that index and
 * passes it to AppListItem with a click action bound to that module.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class AppListItemsLambda(
    private val items: List<AppModule>,
    private val onAppClick: (AppModule) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int,
    ) = composed(p3) {
        val lazyItemScope = p1
        val `$composer` = p3
        var `$changed` = p4
        // Flag bits for the scope and the index are filled in only when the caller left them zero.
        // With p4 = 0 and nothing changed, they become 0x2 and 0x10.
        if (`$changed`.and(0xE) == 0) {
                `$changed` = `$changed`.or(if (`$composer`.changed(lazyItemScope)) 0x4 else 0x2)
            }
        if (`$changed`.and(0x70) == 0) {
                `$changed` = `$changed`.or(if (`$composer`.changed(p2)) 0x20 else 0x10)
            }
        // With those flags, 0x12 masked by 0x2DB stays 0x12 rather than 0x92, so skipping also
        // needs 0x80 from the caller.
        if (`$changed`.and(0x2DB) == 0x92 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return@composed
            }
        // An index outside items throws from the list lookup.
        val app = items[p2]
        // The click action is rebuilt only when onAppClick or the module changes; otherwise the
        // remembered instance is reused.
        val onClick = androidx.compose.runtime.remember(onAppClick, app) { AppClickAction(onAppClick = onAppClick, app = app) }
        AppListItem(app = app, onClick = onClick, composer = `$composer`, `$changed` = 0x0)
    }
}
