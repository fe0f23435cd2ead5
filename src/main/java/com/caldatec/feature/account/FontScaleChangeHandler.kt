/*
 * Rounds a Float to the nearest Int, ties going up (2.5 gives 3), and forwards it to
 * onSetFontScaleOffset.
 */
package com.caldatec.feature.account

import kotlin.math.roundToInt

private class FontScaleChangeHandler(

    private val onSetFontScaleOffset: (Int) -> Unit,

) : (Float) -> Unit {

    override fun invoke(p1: Float) {

        onSetFontScaleOffset(p1.roundToInt())

    }

}
