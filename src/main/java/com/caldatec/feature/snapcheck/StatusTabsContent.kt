/*
 * Draws one Tab per status pair inside a composable lambda. The tab whose position equals
 * selectedIndex is marked selected and its label gets medium weight. Tapping a tab reports that
 * pair's key, not its label or its index.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

class StatusTabsContent(
    private val statuses: List<Pair<String, String>>,
    private val selectedIndex: Int,
    private val onSelect: (String) -> Unit
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        val composer = p1 as Composer
        val changed = p2 as Int
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else composeWith(composer) {
            // With statuses [("open", "Open"), ("done", "Done")] and selectedIndex 1, Done is
            // selected, and tapping Open calls onSelect("open"). An index outside the list selects
            // no tab.
            statuses.forEachIndexed { index, pair ->
                val key = pair.first
                val status = pair.second
                val isSelected = selectedIndex == index
                Tab(
                    selected = isSelected,
                    onClick = { onSelect(key) },
                    text = {
                        Text(
                            text = status,
                            style = MaterialTheme.typography.bodyMedium,
                            fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal
                        )
                    }
                )
            }
        }
    }
}
