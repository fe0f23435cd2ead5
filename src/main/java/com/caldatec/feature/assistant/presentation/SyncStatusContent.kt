/*
 * Draws a column with a fixed title and, below it, a row with the state's status message and, when
 * a conversation is active, a muted hint of how long ago it was synced. The hint is computed on
 * each draw by parsing the conversation's updatedAt as a UTC timestamp and comparing it with the
 * current clock, so the text only changes when this function runs again. Every value comes from
 * the AssistantUiState passed in; nothing is written back.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.fe
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import composeHelpers.ComposeHelper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import strings.StringHelper

class SyncStatusContent(
    private val state: AssistantUiState,
) : kotlin.jvm.internal.m_2(2), x8.n_2 {
    override fun k(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val `$changed` = (p2 as Number).toInt()
        // Worked case: $changed of 2 with composer.D() true runs only composer.P(); $changed of 3
        // gives 3 and 0xb = 3 and always draws.
        if (
            (`$changed` and 0xb) == 0x2 &&
            (composer as androidx.compose.runtime.Composer).D()
        ) {
            composer.P()
        } else {
            // state is a fixed constructor value that this method only reads, so a newer state is
            // shown only through a new SyncStatusContent instance.
            val current = state
            val `$composer` = composer as androidx.compose.runtime.Composer
            `$composer`.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                `$composer`,
            )
            `$composer`.V(-1323940314)
            val compositeKeyHash = `$composer`.P
            val compositionLocalMap = `$composer`.n()
            val factory = androidx.compose.ui.node.l_2.b
            val cellsColumn = androidx.compose.ui.o_2.c
            val modifier2 = androidx.compose.ui.layout.t_2.k(cellsColumn)
            
            `$composer`.Y()
            // composer.O selects m(factory) or k0(), and the same pattern is repeated for the
            // inner row below with the same factory and setters.
            if (`$composer`.O) {
                `$composer`.m(factory)
            } else {
                `$composer`.k0()
            }
            
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(`$composer`, columnMeasurePolicy, setMeasurePolicy)
            val setCompositionLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(`$composer`, compositionLocalMap, setCompositionLocalMap)
            
            val composeUiNode2 = androidx.compose.ui.node.l_2.f
            if (`$composer`.O || `$composer`.L() != compositeKeyHash) {
                ComposeHelper.setCompositeKeyHash(compositeKeyHash, `$composer`, compositeKeyHash, composeUiNode2)
            }
            
            ComposeHelper.materializeModifier(`$composer`, modifier2, `$composer`, 0, 2058660585)
            
            // A fixed title is drawn first in the column, above the status row.
            fg.b(
                "Brightloop Assistant", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                null, `$composer`, 6, 3120, 120830,
            )
            
            val verticalAlignment = androidx.compose.ui.b_2.Y
            `$composer`.V(693286680)
            // The row uses l_2.a for arrangement and b_2.Y for vertical alignment, the same pair
            // as the flag row in RatingFormContent.
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                verticalAlignment,
                `$composer`,
            )
            `$composer`.V(-1323940314)
            val compositeKeyHash2 = `$composer`.P
            val compositionLocalMap2 = `$composer`.n()
            val modifier3 = androidx.compose.ui.layout.t_2.k(cellsColumn)
            
            `$composer`.Y()
            if (`$composer`.O) {
                `$composer`.m(factory)
            } else {
                `$composer`.k0()
            }
            
            androidx.compose.runtime.s_2.P(`$composer`, rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(`$composer`, compositionLocalMap2, setCompositionLocalMap)
            
            if (`$composer`.O || `$composer`.L() != compositeKeyHash2) {
                ComposeHelper.setCompositeKeyHash(compositeKeyHash2, `$composer`, compositeKeyHash2, composeUiNode2)
            }
            
            ComposeHelper.materializeModifier(`$composer`, modifier3, `$composer`, 0, 2058660585)
            
            // The status message uses AppColors.textSecondary with labelSmall; the sync hint below
            // uses AppColors.textMuted and a style derived from labelSmall.
            val statusMessage = current.statusMessage
            val statusStyle = AppTypography.labelSmall
            fg.b(
                statusMessage, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                0, null, statusStyle, `$composer`, 0, 3072, 57338,
            )
            
            val activeConversation = current.activeConversation
            // V(142427809) runs whether or not a conversation exists, and the r(false) at the end
            // also runs in both cases, so the two calls stay paired across both branches.
            `$composer`.V(142427809)
            if (activeConversation != null) {
                val updatedAt = activeConversation.updatedAt
                // Relative age of the last sync, based on the first 19 chars of the UTC timestamp
                val hintText = if (updatedAt.isNotBlank()) {
                    try {
                        // A new formatter is built on each draw and set to UTC, so the zone-less
                        // timestamp text is read as a UTC instant.
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }
                        // take(19) keeps the text up to the seconds field, so any suffix after it
                        // is dropped before parsing; a shorter or malformed string makes parse
                        // throw, and the catch below returns "just now".
                        val parsedDate = dateFormat.parse(updatedAt.take(19))
                        if (parsedDate != null) {
                            // Worked numbers: a diff of 150_000 ms is not below 60_000 but is
                            // below 3_600_000, so 150_000 / 60_000 = 2 gives "2m ago"; 7_500_000
                            // ms gives 7_500_000 / 3_600_000 = 2, so "2h ago". Integer division
                            // truncates, and a negative diff from a future timestamp falls under
                            // 60_000 and gives "just now".
                            val diffMillis = System.currentTimeMillis() - parsedDate.time
                            if (diffMillis < 60_000) "just now"
                            else if (diffMillis < 3_600_000) "${diffMillis / 60_000}m ago"
                            else "${diffMillis / 3_600_000}h ago"
                        } else {
                            "just now"
                        }
                    } catch (e: Exception) {
                        "just now"
                    }
                } else {
                    "just now"
                }
                // The hint goes to StringHelper.concat after the fixed " · Synced " prefix, so a
                // blank or unparsable timestamp still shows "Synced just now".
                val text = StringHelper.concat(" \u00b7 Synced ", hintText)
                
                // The hint's style is derived from AppTypography.labelSmall through TextStyle.a
                // with fe.d(9) as its third argument and 16777213 as its last.
                val style = androidx.compose.ui.text.TextStyle.a(
                    AppTypography.labelSmall,
                    0L,
                    fe.d(9),
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    16777213,
                )
                
                // The hint is drawn in the same row as the status message, after it, in
                // AppColors.textMuted.
                fg.b(
                    text, null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    style, `$composer`, 0, 3072, 57338,
                )
            }
            
            // Two identical endNodeGroups calls follow the optional hint, then the r(false) paired
            // with the V(142427809) above.
            ComposeHelper.endNodeGroups(`$composer`, false, false, true, false)
            ComposeHelper.endNodeGroups(`$composer`, false, false, true, false)
            `$composer`.r(false)
        }
        return Unit
    }
}
