@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.ui.node

import androidx.compose.ui.ExperimentalComposeUiApi

/** androidx.compose.ui.node ComposeUiNode.Companion's node factory and updaters, as inline-layout callers name them. */
@OptIn(ExperimentalComposeUiApi::class)
object l_2 {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val d = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e = ComposeUiNode.SetMeasurePolicy
    @JvmField val f = ComposeUiNode.SetCompositeKeyHash
}

/** The same ComposeUiNode updaters under the name without the suffix. */
typealias l = l_2

/** androidx.compose.ui.node ComposeUiNode's constructor type. */
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias q_2 = () -> ComposeUiNode

/** androidx.compose.ui.node ComposeUiNode's composite-key-hash setter type. */
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias k_2 = ComposeUiNode.(Int) -> Unit
