package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.navigation.NavSection
import kotlin.jvm.internal.Lambda

/**
 * Toggles a drawer section: collapses it when expanded, otherwise collapses
 * every other section and expands this one.
 */
class ToggleSectionAction(
    private val isExpanded: Boolean,
    private val expandedSections: SnapshotStateMap<String, Boolean>,
    private val section: NavSection,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // isExpanded is captured when the action is built, not read from the map at click time.
        if (isExpanded) {
            expandedSections[section.id] = false
        } else {
            // Only keys already in the map are reset. Afterwards, this section is the only one set
            // to true.
            expandedSections.keys.forEach { key ->
                if (key != section.id) expandedSections[key] = false
            }
            expandedSections[section.id] = true
        }
    }
}
