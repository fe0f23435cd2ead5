package com.caldatec.feature.dashboard.devtools

// The dev tools screen's pieces under the names its content and loader use.

/** The offline status card. */
internal typealias StatusCardContent = DevToolsStatusContent

/** The selected schema's card. */
internal typealias SchemaDetailCardContent = SchemaDetailContent

/** The schema list's items. */
internal typealias SchemaListContent = DevToolsLazyListBuilder

/** Loads the schemas and the offline status. */
internal suspend fun LoadScreenDataContinuation(viewModel: DevToolsViewModel) = viewModel.loadScreenData()
