/*
 * Writes each string it receives into viewModel.reference, replacing the old value;
 * SearchFormContent passes it as the updater for its third field.
 */
package com.caldatec.feature.dashboard.components

import com.caldatec.feature.dashboard.QuickActionsViewModel
import kotlin.jvm.internal.Lambda

internal class SetSearchTextAction(private val viewModel: QuickActionsViewModel) :
    Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(value: String) {
        viewModel.reference.value = value
    }
}
