package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.navigation.NavItem
import app.navigation.NavSection
import kotlin.jvm.internal.Lambda

/**
 * Lazy list item that renders [DrawerItem] for an entry of a drawer section,
 * tagged with the section and item for UI tests.
 */
class SectionItemComposable(
    private val item: NavItem,
    private val onItemClick: (Any?) -> Any?,
    private val section: NavSection,
) : Lambda<Unit>(3), (LazyItemScope?, Composer?, Int) -> Unit {
    override fun invoke(p1: LazyItemScope?, p2: Composer?, p3: Int) {
        // Example: section id "sales" and item code "new" give "drawer_item_sales_new". Leaf items
        // use the same format, so matching codes give matching tags.
        val tag = "drawer_item_${section.id}_${item.code}"
        DrawerItem(item, onItemClick, Modifier.testTag(tag))
    }
}
