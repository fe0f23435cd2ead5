/*
 * Adds one drawer section to a lazy list as an expandable header, and tracks whether it is
 * expanded through a shared list of section ids.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import navigation.NavSectionUi

/**
 * LazyListScope item helper for rendering a single expandable drawer section.
 * Emits a LazyColumn item containing the ExpandableSection composable.
 */
internal fun LazyListScope.DrawerSectionItem(
    section: NavSectionUi,
    groupIcon: ImageVector,
    isExpanded: Boolean,
    isActiveGroup: Boolean,
    expandedSections: SnapshotStateList<String>,
) {
    item {
        // The toggle removes or adds section.id based on the isExpanded value passed in, so the
        // caller must derive isExpanded from that same list for clicks to flip it; an id of 3
        // gives the tag drawer_section_3.
        ExpandableSection(
            label = section.label,
            icon = groupIcon,
            isExpanded = isExpanded,
            isActiveGroup = isActiveGroup,
            onToggle = { if (isExpanded) expandedSections.remove(section.id) else expandedSections.add(section.id) },
            modifier = Modifier.testTag("drawer_section_${section.id}"),
        )
    }
}
