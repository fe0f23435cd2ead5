/*
 * Renders one lazy-list item: a full-width text button with 4 dp vertical padding. Its content is
 * the shared ComponentLambdaSet8.thirdLambda, and clicking it runs ShowAllClickAction on the
 * captured showAll state.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Lazy list item with a full-width text button whose click action is
 * [ShowAllClickAction] bound to [showAll].
 */
class ShowAllItemComposable(
    private val showAll: MutableState<Boolean>,
) : Lambda<Unit>(3), (LazyItemScope, Composer?, Int) -> Unit {
    /**
     * The Composer must be non-null, or the !! throws. The item scope and the Int argument are not
     * used.
     */
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer?,
        p3: Int
    ) = composed(p2!!) {
        // remember has no keys, so it keeps the ShowAllClickAction created in the first
        // composition. A different showAll passed in later would not replace it.
        TextButton(
            onClick = remember { ShowAllClickAction(showAll) },
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            content = rowSlot(ComponentLambdaSet8.thirdLambda)
        )
    }
}
