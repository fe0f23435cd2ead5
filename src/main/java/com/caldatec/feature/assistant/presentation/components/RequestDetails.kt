/*
 * Shows a compact card of technical fields about a response. showDetails gathers the non-blank
 * fields in a fixed order and maps a provider id to a display name through providerNames. It then
 * draws a header and one label and value row per field.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppCorners
import com.caldatec.core.ui.theme.AppTypography

/**
 * Keys are lowercase because the lookup lowercases the provider first, so "OpenAI" and "openai"
 * both match "openai".
 */
val providerNames = mapOf(
    "openai" to "OpenAI", "anthropic" to "Anthropic",
    "google" to "Google Gemini", "glm" to "GLM",
    "chutes" to "Chutes", "deepseek" to "DeepSeek", "local" to "Local",
)

/**
 * Lists the code, provider, model and reason behind a response. Blank fields are
 * left out, and nothing is shown when all of them are blank.
 */
@Composable
fun showDetails(
    code: String = "",
    provider: String = "",
    model: String = "",
    reason: String = "",
    modifier: Modifier = Modifier,
) {
    // Whitespace-only values count as blank and are dropped, while kept values are shown
    // untrimmed. The order is always Code, Provider, Model, Reason.
    val fields = buildList {
        if (code.isNotBlank()) add("Code" to code)
        // For example, "my__custom-llm" is not in the map, so each run of _ or - becomes a single
        // space and it shows as "My custom llm". Only the first letter changes case.
        if (provider.isNotBlank()) {
            // Unknown providers: separators become spaces and the first letter is capitalised.
            add(
                "Provider" to (
                    providerNames[provider.lowercase()]
                        ?: provider.replace("[_-]+".toRegex(), " ")
                            .replaceFirstChar { it.uppercase() }
                    ),
            )
        }
        if (model.isNotBlank()) add("Model" to model)
        if (reason.isNotBlank()) add("Reason" to reason)
    }
    // Returning before the Column means no box or header is drawn when every field is blank.
    if (fields.isEmpty()) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFFFF5F5), RoundedCornerShape(AppCorners.medium))
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = "Technical details",
            style = AppTypography
                .caption
                .copy(
                    color = AppColors.textMuted,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.V,
                ),
        )
        // SpaceBetween pins each label to the left edge and its value to the right edge.
        fields.forEach { (label, value) ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = label,
                    style = AppTypography
                        .caption
                        .copy(
                            color = AppColors.textSecondary,
                            fontSize = 10.sp,
                        ),
                )
                // maxLines = 1 keeps each value to a single line, so long reasons or model names
                // are cut off rather than wrapped.
                Text(
                    text = value,
                    style = AppTypography
                        .caption
                        .copy(
                            color = AppColors.textPrimary,
                            fontSize = 10.sp,
                        ),
                    maxLines = 1,
                )
            }
        }
    }
}
