/*
 * Builds a navigation drawer as one full-height column. At the top is a header row with the app
 * name, an optional store switcher, notifications with a count badge and a profile avatar. Below
 * it come a scrolling list of navigation sections, a plan card and a row of quick-access buttons.
 * The list takes all leftover height, which keeps the plan card and button row at the bottom.
 * Every click is reported through a callback, except expanding or collapsing a section, which
 * edits expandedSections in place; the caller owns that collection and must keep it across
 * recompositions so open sections stay open.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DeveloperBoard
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.SmartToy
import androidx.compose.material3.Badge
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.caldatec.core.ui.components.ResponsiveLogo
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import app.navigation.NavSection

/**
 * Drawer sheet content.
 *
 * Layout (top → bottom):
 * 1. Header — logo + name, store switcher, notifications bell with badge, profile avatar
 * 2. Navigation — flat sections and collapsible submenu sections
 * 3. Plan card — current plan label
 * 4. Quick-access strip — assistant + bottom utilities
 */
@Composable
internal fun ColumnScope.DrawerSheetContent(
        storePickerRequired: Boolean,
        onStoreSwitcherClick: () -> Unit,
        onProfileClick: () -> Unit,
        appName: String,
        onNotificationsClick: () -> Unit,
        notificationCount: Int,
        userName: String,
        navSections: List<NavSection>,
        flattenSectionIds: Set<String>,
        expandedSections: androidx.compose.runtime.snapshots.c0_2<String>,
        onItemClick: (String) -> Unit,
        currentPlanLabel: String,
        onAssistantClick: () -> Unit,
        onAppsClick: () -> Unit,
        onDevToolsClick: () -> Unit,
        onSupportClick: () -> Unit
) {
    // fillMaxSize gives the column the drawer's full height, which the weighted list below needs
    // in order to split the space.
    Column(
            modifier = Modifier.fillMaxSize(),
    ) {
        // ── Mini Header ──────────────────────────────────────
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Logo + Name
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Logo and name sit in a row weighted 1f, so they take whatever width the trailing
                // buttons leave and push those buttons to the header's end.
                ResponsiveLogo(modifier = Modifier.padding(end = 8.dp))
                // A long app name is ellipsized on one line rather than squeezing the buttons out
                // of the header.
                Text(
                    text = appName,
                    style = Typography.titleSmall,
                    maxLines = 1,
                    color = AppColors.TextPrimary,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // Store picker trigger (subtle)
            if (storePickerRequired) {
                // Rendered only when storePickerRequired is true. The accessible label is set on
                // the button itself, and the icon passes a null description so it is not read out
                // a second time.
                IconButton(
                    onClick = onStoreSwitcherClick,
                    modifier = Modifier.semantics { contentDescription = "Switch store" }
                ) {
                    // Sized to 18dp, so the arrow is drawn smaller than the other header icons.
                    Icon(
                            Icons.Default.ArrowDropDown,
                            contentDescription = null,
                            tint = AppColors.TextPrimary,
                            modifier = Modifier.size(18.dp)
                    )
                }
            }

            // Notifications button with badge
            Box(contentAlignment = Alignment.TopEnd) {
                // Inside a Box aligned TopEnd, the badge drawn after this button overlays the
                // bell's upper-right corner.
                IconButton(
                    onClick = onNotificationsClick,
                    modifier = Modifier.semantics { contentDescription = "Notifications" }
                ) {
                    Icon(
                            Icons.Default.Notifications,
                            contentDescription = null,
                            tint = AppColors.TextPrimary
                    )
                }

                // Notification badge
                if (notificationCount > 0) {
                    // The badge appears only for a positive count; zero or a negative count shows
                    // the bare bell. The 4dp padding pulls it inward, and the 16dp minimum keeps a
                    // single digit from shrinking the badge.
                    Badge(
                            containerColor = AppColors.BadgeBackground,
                            modifier = Modifier.padding(top = 4.dp, end = 4.dp).sizeIn(minWidth = 16.dp, minHeight = 16.dp)
                    ) {
                        // The label is capped at 99: a count of 7 shows "7", 99 shows "99", and
                        // 150 shows "99+". The 9sp font keeps up to three characters inside the
                        // small badge.
                        Text(
                                text = if (notificationCount > 99) "99+" else notificationCount.toString(),
                                color = AppColors.TextPrimary,
                                style = Typography.labelSmall.copy(fontSize = 9.sp)
                        )
                    }
                }
            }

            // ── User Profile Avatar ──────────────────────────
            Surface(
                    onClick = onProfileClick,
                    modifier =
                            Modifier.padding(start = 6.dp)
                                    .clip(RoundedCornerShape(AppDimens.ProfileRadius))
                                    .semantics { contentDescription = "Profile" }
                                    .testTag("drawer_profile"),
                    color = Color.Transparent
            ) {
                // Avatar circle
                Box(
                        modifier =
                                Modifier.size(36.dp)
                                        .background(AppColors.Accent, CircleShape),
                        contentAlignment = Alignment.Center
                ) {
                    // Shows the first character of userName in upper case; for example, "owner"
                    // gives "O". An empty name gives an empty string, so the circle stays blank.
                    // The surrounding Surface clips to AppDimens.ProfileRadius and carries the
                    // "Profile" label and a test tag.
                    Text(
                            text = userName.take(1).uppercase(),
                            style = Typography.bodySmall,
                            color = AppColors.TextPrimary,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1
                    )
                }
            }
        }

        // ── Divider ──────────────────────────────────────────
        HorizontalDivider(
                color = AppColors.Divider
        )

        // weight(1f) gives the list all the height between the header and the plan card. Only this
        // list scrolls, and the card and strip stay pinned to the bottom.
        LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentPadding = PaddingValues(
                    vertical = 10.dp
                )
        ) {
            // Items are keyed by sectionKey so each section keeps its identity when navSections
            // changes. Keys must be unique within the list, because the lazy list rejects
            // duplicate keys.
            items(
                items = navSections,
                key = { section -> section.sectionKey }
            ) { section ->
                // Flattened or childless sections show their entry directly, without a header
                if (section.sectionKey in flattenSectionIds || section.children.isEmpty()) {
                    (section.rootItem ?: section.children.firstOrNull())
                        ?.let { navItem ->
                            NavEntryButton(
                                item = navItem,
                                isNested = false,
                                onClick = {
                                    onItemClick(navItem.route)
                                }
                            )
                        }
                    // Ends this item early, so a flattened or childless section draws only its
                    // single entry and never a header or child list. That entry is rootItem, or
                    // the first child when rootItem is null, so a flattened section with several
                    // children shows just one of them. When both are absent, nothing is drawn.
                    return@items
                }

                // Expansion is read from expandedSections during composition. The header click
                // below captures this value to decide which way to toggle.
                val isExpanded = section.sectionKey in expandedSections

                // Clicking a section header never navigates. It removes the key when the section
                // is expanded and adds it otherwise. Whether the list redraws afterwards depends
                // on expandedSections making the change visible to composition.
                NavEntryButton(
                        item = section.headerItem,
                        isSectionHeader = true,
                        isExpanded = isExpanded,
                        onClick = {
                            if (isExpanded) expandedSections.remove(section.sectionKey) else expandedSections.add(section.sectionKey)
                        }
                )

                // Children animate in with a vertical expand and out with a vertical shrink
                // whenever isExpanded changes.
                AnimatedVisibility(
                        visible = isExpanded,
                        enter = expandVertically(),
                        exit = shrinkVertically()
                ) {
                    // All children of an expanded section are laid out inside this single lazy
                    // item, so they are not loaded lazily one by one; a long child list is
                    // composed all at once.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Children report their route through the same onItemClick as flattened
                        // entries, so the caller receives only the route, not where it was
                        // clicked.
                        section.children.forEach { navItem ->
                            NavEntryButton(
                                item = navItem,
                                isNested = true,
                                onClick = {
                                    onItemClick(navItem.route)
                                }
                            )
                        }
                    }
                }
            }
        }

        // ── Current Plan Card ────────────────────────────────
        Surface(
                modifier =
                        Modifier.fillMaxWidth()
                                .padding(horizontal = 12.dp, vertical = 10.dp)
                                .testTag("drawer_plan_card"),
                shape = RoundedCornerShape(AppDimens.PlanCardRadius),
                color = AppColors.CardBackground
        ) {
            // The card is a plain Surface with no onClick, so it only displays the label and does
            // not respond to taps.
            Column(modifier = Modifier.padding(12.dp)) {
                // currentPlanLabel is shown verbatim, with no truncation or fallback for an empty
                // string.
                Text(
                        text = currentPlanLabel,
                        style =
                                Typography.labelSmall.copy(
                                        color = AppColors.TextPrimary,
                                        fontWeight = FontWeight.Medium
                                )
                )
            }
        }

        // ── Quick-Access Strip (pinned to bottom) ──────────────
        HorizontalDivider(
                color = AppColors.Divider
        )

        // SpaceEvenly spreads the four buttons with equal gaps across the full width, whatever the
        // drawer's width.
        Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // AI Assistant
            IconButton(
                onClick = onAssistantClick
            ) {
                // Unlike the header buttons, these IconButtons have no semantics modifier, so the
                // icons themselves carry the accessible description.
                Icon(
                        Icons.Default.SmartToy,
                        contentDescription = "AI Assistant",
                        tint = AppColors.Accent,
                        modifier = Modifier.size(20.dp)
                )
            }

            // Add Apps / More
            IconButton(
                onClick = onAppsClick
            ) {
                // Forwards to onAppsClick with the same 20dp accent styling as its neighbours.
                Icon(Icons.Default.Apps, contentDescription = "More Apps", tint = AppColors.Accent, modifier = Modifier.size(20.dp))
            }

            // Dev Tools
            IconButton(
                onClick = onDevToolsClick
            ) {
                // Shown unconditionally; no parameter in this function hides the developer tools
                // button.
                Icon(
                        Icons.Default.DeveloperBoard,
                    contentDescription = "Developer Tools",
                    tint = AppColors.Accent,
                    modifier = Modifier.size(20.dp)
                )
            }

            // Support
            IconButton(
                onClick = onSupportClick
            ) {
                // The auto-mirrored help icon flips horizontally in right-to-left layouts.
                Icon(
                        Icons.AutoMirrored.Filled.HelpOutline,
                        contentDescription = "Support",
                        tint = AppColors.Accent,
                        modifier = Modifier.size(20.dp)
                )
            }
        }
    }
}
