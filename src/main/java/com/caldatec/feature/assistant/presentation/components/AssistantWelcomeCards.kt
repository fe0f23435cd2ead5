/*
 * Builds the assistant's empty-state screen: a scrolling column with an avatar, two headings, four
 * quick-action cards and three suggested-prompt chips. Every tappable element is routed to the
 * single onStartPrompt callback passed into WelcomeScreen. Each one is wrapped in an action object
 * or lambda that is remembered and keyed on that callback, so recompositions reuse it.
 * QuickActionCard draws one card from a title, subtitle and accent color, and tints its icon tile
 * with that color.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppCorners
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

/**
 * Each Long is a packed ARGB value handed to Color. The four accents are paired with the
 * quick-action cards below only by being passed in the same order.
 */
val salesSummaryColor = Color(4282090230L)
val lowStockColor = Color(4294286859L)
val findCustomerColor = Color(4279286145L)
val weeklyReportColor = Color(4287323382L)

@Composable
fun WelcomeScreen(
    onStartPrompt: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // verticalScroll comes before padding in the chain, so the padding lies inside the scrolling
    // content and scrolls with it instead of staying fixed at the edges.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AppDimens.spacingMd, vertical = AppDimens.spacingXl),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(AppDimens.spacingXl))
        Surface(
            modifier = Modifier.size(80.dp),
            shape = CircleShape,
            color = AppColors.primary,
            content = WelcomeAvatar.content,
        )
        Spacer(modifier = Modifier.height(AppDimens.spacingMd))
        Text(
            "How can I help you today?",
            color = AppColors.textPrimary,
            fontWeight = FontWeight.V,
            textAlign = TextAlign.Center,
            style = Typography.title,
        )
        Spacer(modifier = Modifier.height(AppDimens.spacingSm))
        Text(
            "What would you like to know about your business today?",
            color = AppColors.textSecondary,
            textAlign = TextAlign.Center,
            style = Typography.body,
        )
        Spacer(modifier = Modifier.height(AppDimens.spacingLg))
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSm),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Each card action is remembered and keyed on onStartPrompt, so the card keeps the
            // same onClick object across recompositions and gets a new one only when the caller
            // passes a different callback.
            QuickActionCard(
                "Sales Summary",
                "View today's performance",
                salesSummaryColor,
                remember(onStartPrompt) {
                    SalesSummaryPromptAction(onStartPrompt)
                },
            )
            QuickActionCard("Low Stock", "Check critical inventory", lowStockColor, remember(onStartPrompt) { LowStockPromptAction(onStartPrompt) })
            QuickActionCard("Find Customer", "Look up details & history", findCustomerColor, remember(onStartPrompt) { FindCustomerPrompt(onStartPrompt) })
            QuickActionCard("Weekly Report", "Generate P&L statement", weeklyReportColor, remember(onStartPrompt) { GenerateReportPrompt(onStartPrompt) })
        }
        Spacer(modifier = Modifier.height(AppDimens.spacingMd))
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSm),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The same string is both the chip text and what ChipClickAction receives, so editing
            // a prompt here changes what is shown and what is passed on together.
            val prompts =
                listOf(
                    "What's my best selling product this week?",
                    "Which customers haven't ordered in 30 days?",
                    "Show me this month's inventory movement costs",
                )
            // remember is called once per loop pass, so its slot follows the list position. Keying
            // on prompt as well as onStartPrompt rebuilds the lambda when the text at a position
            // changes, for example if the list is reordered.
            prompts.forEach { prompt ->
                val onPromptClick =
                    remember(onStartPrompt, prompt) {
                        { ChipClickAction(prompt, onStartPrompt) }
                    }
                // The clickable modifier spans the full row width, so a tap anywhere on the chip,
                // not just on its text, triggers onPromptClick.
                Surface(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onPromptClick),
                    shape = RoundedCornerShape(AppCorners.chip),
                    color = AppColors.surfaceVariant,
                ) {
                    Text(
                        prompt,
                        modifier = Modifier.padding(AppDimens.spacingMd),
                        color = AppColors.textPrimary,
                        style = Typography.body,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(AppDimens.spacingXl))
    }
}

/**
 * Draws one tappable row-style card. The caller supplies all text, the accent color and the click
 * handler, and nothing here is remembered, so stability of onClick depends on the caller.
 */
@Composable
fun QuickActionCard(
    title: String,
    subtitle: String,
    color: Color,
    onClick: () -> Unit,
) {
    // The clickable sits on the card's own modifier, so the whole card, padding included, is the
    // touch target for onClick.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(AppCorners.card),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Row(
            modifier = Modifier.padding(AppDimens.spacingMd),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement =
                Arrangement.spacedBy(
                    AppDimens.spacingSm,
                ),
        ) {
            // The outer 40dp tile fills with the accent at 0.15 alpha, which gives a faint tint of
            // the card color, and centers the inner dot.
            Box(
                modifier =
                    Modifier
                        .size(40.dp)
                        .background(
                            color.copy(
                                alpha = 0.15f,
                            ),
                            RoundedCornerShape(AppCorners.card),
                        ),
                contentAlignment = Alignment.Center,
            ) {
                // The 3dp circle uses the accent at full opacity, so the same color appears strong
                // in the dot and faint in the tile behind it.
                Box(
                    modifier =
                        Modifier
                            .size(3.dp)
                            .background(color, CircleShape),
                )
            }
            Column {
                Text(
                    title,
                    color = AppColors.textPrimary,
                    style = Typography.body,
                )
                Text(
                    subtitle,
                    color = AppColors.textSecondary,
                    style = Typography.label,
                )
            }
        }
    }
}
