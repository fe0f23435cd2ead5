/*
 * Shows each anomaly alert as a ProgressIndicator inside a lazily composed column.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

@Composable
fun AlertsLazyList(
    alerts: List<AnomalyAlert>
) {
    LazyColumn {
        // Keying by id keeps each item's state with its alert when the list reorders; LazyColumn
        // throws if two alerts share an id.
        items(
            items = alerts,
            key = { it.id }
        ) { alert ->
            ProgressIndicator(alert)
        }
    }
}
