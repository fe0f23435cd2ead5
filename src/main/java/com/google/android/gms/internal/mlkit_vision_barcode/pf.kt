package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.caldatec.core.ui.theme.AppColors

/** The user's initials avatar, moved by R8 into this class. */
object pf {
    /** A circle of the given size (dp, Int or Float) holding the name's initials (up to two). */
    @JvmStatic
    fun a(name: String, size: Any, modifier: Modifier?, composer: Composer, changed: Int, default: Int) = runWith(composer) {
        val dp = (size as Number).toFloat()
        val initials = name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }.ifEmpty { "?" }
        Box(
            (modifier ?: Modifier).size(dp.dp).background(AppColors.avatarBackground, CircleShape),
            contentAlignment = Alignment.Center,
        ) { Text(initials, color = AppColors.avatarText, fontSize = (dp * 0.4f).sp) }
    }
}
