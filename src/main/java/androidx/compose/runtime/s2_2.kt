package androidx.compose.runtime

import androidx.compose.ui.node.ComposeUiNode

/** androidx.compose.runtime SkippableUpdater(composer), the first argument post-compiler-form callers hand a modifier materializer. */
internal fun s2_2(composer: Composer): SkippableUpdater<ComposeUiNode> = SkippableUpdater(composer)
