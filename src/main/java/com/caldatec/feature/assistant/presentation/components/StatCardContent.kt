/*
 * Content lambda that forwards its stored title, subtitle, accent colour and click handler to
 * AssistantWelcomeCards.QuickActionCard.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2

class StatCardContent(private val title: String, private val subtitle: String, private val accentColor: Long, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        AssistantWelcomeCards.QuickActionCard(
            title = title,
            subtitle = subtitle,
            accentColor = accentColor,
            onClick = onClick,
            composer = composer,
            changed = s_2.R(changed or 1)
        )
    }
}
