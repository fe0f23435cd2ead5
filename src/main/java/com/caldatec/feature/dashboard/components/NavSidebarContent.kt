/*
 * Stores the full argument list of a navigation sidebar call so the call can be repeated given
 * just a Composer. invoke forwards every stored value, in the same order, to af.a. The first
 * change word is passed with bit 0 set, and both change words go through updateChangedFlags, while
 * the defaults mask is passed as stored.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.af
import app.navigation.NavSection

private class NavSidebarContent(
    private val navSections: List<NavSection>,
    private val onItemClick: (Nothing) -> Unit,
    private val notificationCount: Int,
    private val userName: String,
    private val appName: String,
    private val onStoreSwitcherClick: () -> Unit,
    private val onNotificationsClick: () -> Unit,
    private val onProfileClick: () -> Unit,
    private val currentPlanLabel: String,
    private val onAssistantClick: () -> Unit,
    private val onAppsClick: () -> Unit,
    private val onSupportClick: () -> Unit,
    private val storePickerRequired: Boolean,
    private val onDevToolsClick: (() -> Unit)?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming p1 is ignored, and onDevToolsClick may be null and is forwarded as is.
     */
    override fun invoke(p0: Composer, p1: Int) {
        af.a(
            navSections,
            onItemClick,
            notificationCount,
            userName,
            appName,
            onStoreSwitcherClick,
            onNotificationsClick,
            onProfileClick,
            currentPlanLabel,
            onAssistantClick,
            onAppsClick,
            onSupportClick,
            storePickerRequired,
            onDevToolsClick,
            p0,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
