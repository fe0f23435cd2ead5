/*
 * Middle layer of the main screen. It reads the current ColorScheme, then passes a modifier, that
 * scheme's field n and a wrapped MainScreenContent to id.a. The font scale State and coroutine
 * scope from MainThemeContent are passed down unchanged.
 */
package com.caldatec

import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.id
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.m3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.i_2
import kotlinx.coroutines.CoroutineScope

class MainScaffoldContent(
    private val activity: MainActivity,
    private val fontScaleOffset: State<Int>,
    private val scope: CoroutineScope,
) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.b_2.j(p1_2.c)
            // Composer.consume reads the composition local m3_2.a. The cast throws
            // ClassCastException if the value provided is not a ColorScheme.
            val containerColor = (composer.consume(m3_2.a) as ColorScheme).n
            val content = i_2.b(composer, 985354160, MainScreenContent(activity, fontScaleOffset, scope))
            id.a(modifier, null, containerColor, 0L, 0f, 0f, null, content, composer, 12582912, 122)
        }
    }
}
