/*
 * Builds the body of a telemetry bottom sheet as one lazy list whose items depend on the loading
 * flag and the Telemetry snapshot passed in. A header and a period selector always come first, and
 * both get the same onReload callback and selectedPeriod state. After them the list shows one of
 * three things: a loading item; a section item followed by summary, recent activity and decisions
 * when telemetry exists; or a section item and an empty item when it does not.
 */
package com.caldatec.feature.assistant.presentation.components

import com.caldatec.core.ui.theme.AppDimens
import assistant.Telemetry

class AssistantBottomSheetContent(
private val isLoading: Boolean,
private val telemetry: Telemetry?,
private val onReload: (Any?) -> Unit,
private val selectedPeriod: androidx.compose.runtime.g1_2<Any?>,
private val expandedDecisionId: androidx.compose.runtime.g1_2<Any?>
) : Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
override operator fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
    // When the changed bits masked with 0x51 equal 16 and the composer's D() returns true, only
    // P() runs and no list is emitted this pass.
    if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
        composer.P()
    } else {
        val modifier = androidx.compose.foundation.layout.p1_2.i(
            androidx.compose.foundation.layout.p1_2.e(androidx.compose.ui.o_2.c, 1.0F),
            0.0F,
            640,
            1
        )
        val padding = AppDimens.contentPadding
        androidx.compose.foundation.lazy.o_2.a(
            modifier,
            null,
            androidx.compose.foundation.layout.e1_2(padding, padding, padding, padding),
            false,
            androidx.compose.foundation.layout.i_2(AppDimens.itemSpacing),
            null,
            null,
            false,
            { listScope: androidx.compose.foundation.lazy.j_2 ->
                androidx.compose.foundation.lazy.j_2.d(
                    listScope,
                    null,
                    androidx.compose.runtime.internal.d_2(1444985374, TelemetrySheetHeader(onReload, selectedPeriod), true),
                    3
                )
                androidx.compose.foundation.lazy.j_2.d(
                    listScope,
                    null,
                    androidx.compose.runtime.internal.d_2(-1116770091, TelemetryPeriodSelector(onReload, selectedPeriod), true),
                    3
                )
                // The loading item replaces the content only when there is no data yet; with
                // isLoading true and telemetry non-null, the earlier snapshot stays on screen.
                if (isLoading && telemetry == null) {
                    androidx.compose.foundation.lazy.j_2.d(listScope, null, TelemetrySheetSingletons.loading, 3)
                } else {
                    androidx.compose.foundation.lazy.j_2.d(
                        listScope,
                        null,
                        androidx.compose.runtime.internal.d_2(-2061397310, TelemetrySectionContent(3), true),
                        3
                    )
                    // Read once into a local so the null check and the decisions and
                    // recentActivity reads below all use the same reference.
                    val currentTelemetry = telemetry
                    if (currentTelemetry != null) {
                        val decisions = currentTelemetry.decisions
                        val recentActivity = currentTelemetry.recentActivity
                        androidx.compose.foundation.lazy.j_2.d(
                            listScope,
                            null,
                            androidx.compose.runtime.internal.d_2(-160694644, TelemetrySummaryItem(currentTelemetry), true),
                            3
                        )
                        // A section and its header are skipped together when the list is empty, so
                        // no heading appears without rows.
                        if (!recentActivity.isEmpty()) {
                            androidx.compose.foundation.lazy.j_2.d(listScope, null, TelemetrySheetSingletons.activityHeader, 3)
                            // Activity rows pass null as the second argument, where
                            // MissionsSheetContent passes MissionItemKey; the count, content type
                            // and item content all read the same recentActivity list.
                            listScope.e(
                                recentActivity.size,
                                null,
                                ActivityContentType(recentActivity),
                                androidx.compose.runtime.internal.d_2(-632812321, ActivityItemContent(recentActivity), true)
                            )
                        }
                        if (!decisions.isEmpty()) {
                            androidx.compose.foundation.lazy.j_2.d(listScope, null, TelemetrySheetSingletons.decisionsHeader, 3)
                            // Only the first five decisions are listed
                            val shownDecisions = kotlin.collections.s_2.X(decisions, 5)
                            // With eight decisions, shownDecisions holds five, so five rows are
                            // emitted; the count and both lambdas read shownDecisions rather than
                            // decisions, so they stay in step.
                            listScope.e(
                                shownDecisions.size,
                                null,
                                DecisionContentType(shownDecisions),
                                androidx.compose.runtime.internal.d_2(-632812321, DecisionItemContent(shownDecisions), true)
                            )
                        }
                    }
                    // This check is reached only after the first one failed, so with telemetry
                    // null the empty item follows the section item; for example, isLoading false
                    // with no telemetry gives header, selector, section, empty.
                    if (telemetry == null && !isLoading) {
                        androidx.compose.foundation.lazy.j_2.d(listScope, null, TelemetrySheetSingletons.empty, 3)
                    }
                }
            },
            composer,
            6,
            234
        )
    }
}
}
