/*
 * Turns a font-scale offset callback into a coroutine on the given scope, which stores the offset
 * through the activity.
 */
package com.caldatec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FontScaleChangeHandler(
    private val scope: CoroutineScope,
    private val activity: MainActivity,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        scope.launch {
            activity.loadFontScale(offset)
        }
    }
}
