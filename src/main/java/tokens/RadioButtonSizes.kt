package tokens

import androidx.compose.ui.unit.dp

/** androidx.compose.material3's radio button token (RadioButtonTokens.IconSize, internal there), as the pairing picker reads it. */
object RadioButtonSizes {
    val size = 20.dp
}
