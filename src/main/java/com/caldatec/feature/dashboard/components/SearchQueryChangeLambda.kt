/*
 * Passes each typed string, unchanged, to viewModel.setDescription.
 */
package com.caldatec.feature.dashboard.components

import com.caldatec.feature.dashboard.QuickActionsViewModel
import kotlin.jvm.internal.Lambda

class SearchQueryChangeLambda(private val viewModel: QuickActionsViewModel) :
    Lambda<Unit>(1), Function1<String, Unit> {
  override fun invoke(p1: String) {
    viewModel.setDescription(p1)
  }
}
