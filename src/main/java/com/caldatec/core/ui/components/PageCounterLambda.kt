/*
 * Renders a counter such as "1 / 3" for the first of three images: the current index plus one,
 * over the number of images. It draws this with fg.b, using padding, overlay colour and label
 * typography from the app theme.
 */
package com.caldatec.core.ui.components

import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.fg
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer
import androidx.compose.ui.o_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

class PageCounterLambda(
    private val images: List<ViewerImage>,
    private val currentIndex: MutableIntState
) : (Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val _changed = (p2 as Number).toInt()
        // Drawing is replaced by a call to P() only when the changed flags masked with 0xb equal 2
        // and D() returns true.
        if (_changed and 0x0000000b != 0x00000002 || !(composer as Composer).D())
            fg.b(
                "${(currentIndex as MutableIntState).e() + 1} / ${images.size}",
                b_2.p(
                    o_2.c,
                    AppDimens.paddingHorizontal,
                    AppDimens.paddingVertical
                ),
                AppColors.OverlayContent,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.labelSmall,
                composer,
                432,
                1572864,
                65528
            )
        else
            (composer as Composer).P()

        // Returning Unit satisfies the Any? result of the two-argument function type.
        return Unit
    }
}
