/*
 * Calls ge.h again with the stored text, title and the background, border and text colour values,
 * ignoring the force argument.
 */
package com.caldatec.feature.account

class TextBannerContent(
    private val text: String,
    private val background: Long,
    private val border: Long,
    private val textColor: Long,
    private val title: String,
    private val changed: Int,
    private val default: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        // The stored changed value is sent with bit 0 set through s_2.R, and default is passed
        // unchanged.
        com.google.android.gms.internal.mlkit_vision_barcode.ge.h(
            text,
            background,
            border,
            textColor,
            title,
            composer,
            androidx.compose.runtime.s_2.R(changed or 1),
            default
        )
    }
}
