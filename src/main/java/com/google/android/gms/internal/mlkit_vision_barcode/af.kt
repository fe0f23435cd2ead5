package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import app.navigation.NavItem
import app.navigation.NavSection
import com.caldatec.feature.dashboard.components.NavDrawerLayout
import com.caldatec.feature.dashboard.components.NavItemContent

/** The dashboard's navigation drawer and its items, moved by R8 into this class. */
object af {
    /**
     * The drawer: app name, store switcher, bell and avatar, the navigation sections (collapsible),
     * the current plan and the assistant, apps, support and dev tools shortcuts.
     */
    @JvmStatic
    fun a(
        navSections: List<NavSection>,
        onItemClick: (NavItem) -> Unit,
        notificationCount: Int,
        userName: String,
        appName: String,
        onStoreSwitcherClick: () -> Unit,
        onNotificationsClick: () -> Unit,
        onProfileClick: () -> Unit,
        currentPlanLabel: String?,
        onAssistantClick: () -> Unit,
        onAppsClick: () -> Unit,
        onSupportClick: () -> Unit,
        storePickerRequired: Boolean,
        onDevToolsClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = runWith(composer) {
        val expandedSections = remember { mutableStateMapOf<String, Boolean>() }
        BoxWithConstraints {
            NavDrawerLayout(
                LocalConfiguration.current, storePickerRequired, onStoreSwitcherClick, onProfileClick, appName,
                onNotificationsClick, notificationCount, userName, navSections, emptySet(), expandedSections,
                onItemClick, if (default.isDefault(8)) "Free plan" else currentPlanLabel.orEmpty(), onAssistantClick, onAppsClick,
                onDevToolsClick ?: {}, onSupportClick,
            ).invoke(this, currentComposer, 0)
        }
    }

    /** An item of a collapsible section. */
    @JvmStatic
    fun b(item: NavItem, onItemClick: (NavItem) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        d(item, onItemClick, modifier, composer, changed, default)

    /** A collapsible section's header; a tap opens or closes it. */
    @JvmStatic
    fun c(
        label: String,
        icon: ImageVector,
        expanded: Boolean,
        selected: Boolean,
        onToggle: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = runWith(composer) {
        Box((modifier ?: Modifier).clickable(onClick = onToggle)) {
            NavItemContent(icon, selected, label, expanded).invoke(currentComposer, 0)
        }
    }

    /** A navigation item; a tap opens its destination. */
    @JvmStatic
    fun d(item: NavItem, onItemClick: (NavItem) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        runWith(composer) {
            NavigationDrawerItem(
                label = { Text(item.label) },
                selected = item.isActive,
                onClick = { onItemClick(item) },
                modifier = modifier ?: Modifier,
                icon = { Icon(item.icon, contentDescription = null) },
            )
        }
}
