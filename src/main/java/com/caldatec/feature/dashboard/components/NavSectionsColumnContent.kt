/*
 * Fills a lazy list from navSections, giving each section one of three shapes. A section whose id
 * is in flattenSectionIds, or whose label matches "main" under n_2.i, adds one entry per item. A
 * section with at most one item adds that item alone. A larger section adds a header entry
 * followed by a children entry, and both take the expanded flag read from expandedSections. Keys
 * come from the section id and item codes, so repeated ids or codes across sections give repeated
 * keys.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.google.android.gms.internal.mlkit_vision_barcode.qe
import composeHelpers.ComposeHelper
import app.navigation.NavSection
import app.camera.capture.KeyPrefixes

class NavSectionsColumnContent(
    private val navSections: List<NavSection>,
    private val flattenSectionIds: Set<String>,
    private val expandedSections: SnapshotStateMap<String, Boolean>,
    private val onItemClick: (String) -> Unit,
) : (androidx.compose.foundation.lazy.j_2) -> Unit {
    /**
     * Read once per instance and handed to every ExpandableSectionItem.
     */
    private val thisColumn: androidx.compose.foundation.layout.ColumnScope = androidx.compose.foundation.layout.d0_2.a

    override operator fun invoke(lazyListScope: androidx.compose.foundation.lazy.j_2) {
        for (section in navSections) {
            val sectionId = section.id
            val sectionLabel = section.label
            val sectionItems = section.items
            // Flattened or "main" sections: render every item flat, no group header, no expand toggle.
            val isFlattened = flattenSectionIds.contains(sectionId) ||
                kotlin.text.n_2.i(sectionLabel, "main")
            if (isFlattened) {
                for (item in sectionItems) {
                    androidx.compose.foundation.lazy.j_2.d(
                        lazyListScope,
                        KeyPrefixes.join("leaf_", sectionId, "_", item.code),
                        androidx.compose.runtime.internal.d_2(
                            -1031548149,
                            SectionItemComposable(item = item, onClick = onItemClick, section = section),
                            true,
                        ),
                        2,
                    )
                }
                // continue skips the size checks, so a flattened section never gets a header or
                // expand toggle, even with many items.
                continue
            }
            // A section with zero items adds nothing. A section with exactly one item adds it as a
            // leaf, with no header, keyed with the same parts as the flattened path.
            if (sectionItems.size <= 1) {
                val soleItem = sectionItems.firstOrNull()
                if (soleItem != null) {
                    androidx.compose.foundation.lazy.j_2.d(
                        lazyListScope,
                        KeyPrefixes.join("leaf_", sectionId, "_", soleItem.code),
                        androidx.compose.runtime.internal.d_2(
                            1766903718,
                            LeafItemComposable(item = soleItem, onClick = onItemClick, section = section),
                            true,
                        ),
                        2,
                    )
                }
            } else {
                // A section that is absent from expandedSections counts as collapsed.
                val isSectionExpanded = expandedSections[sectionId] ?: false
                // any already returns false on an empty list, and in this branch the list holds at
                // least two items.
                val sectionHasActiveItem = sectionItems.isNotEmpty() && sectionItems.any { it.isActive }
                val sectionIcon: androidx.compose.ui.graphics.vector.ImageVector = qe.e(sectionId, sectionLabel)
                // The header and the children are two separate entries, so the children entry is
                // added even when collapsed and receives isSectionExpanded itself. For id
                // "reports" the header key is group_reports. Only the header gets
                // expandedSections.
                androidx.compose.foundation.lazy.j_2.d(
                    lazyListScope,
                    "group_$sectionId",
                    androidx.compose.runtime.internal.d_2(
                        1810295873,
                        DrawerSectionItem(
                            section = section,
                            icon = sectionIcon,
                            isExpanded = isSectionExpanded,
                            hasActiveItem = sectionHasActiveItem,
                            expandedSections = expandedSections,
                        ),
                        true,
                    ),
                    2,
                )
                androidx.compose.foundation.lazy.j_2.d(
                    lazyListScope,
                    ComposeHelper.appendAndBuild(StringBuilder("group_"), sectionId, "_children"),
                    androidx.compose.runtime.internal.d_2(
                        838096170,
                        ExpandableSectionItem(
                            column = thisColumn,
                            isExpanded = isSectionExpanded,
                            section = section,
                            onClick = onItemClick,
                        ),
                        true,
                    ),
                    2,
                )
            }
        }
    }
}
