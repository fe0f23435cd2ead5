/*
 * Restart lambda that calls te.c again with the captured logo URL, modifier and default value. It
 * passes the captured changed flags with bit 0 set through s_2.R, so 0 becomes 1.
 */
package com.caldatec.feature.auth.register

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.te
import kotlin.jvm.internal.Lambda

// Recomposes the logo image with the captured arguments.
class LogoImageContent(
    private val logoUrl: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        te.c(logoUrl, modifier, composer, androidx.compose.runtime.s_2.R(changed or 1), default)
    }
}
