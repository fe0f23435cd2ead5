package com.caldatec.feature.scanner.presentation

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.m3_2
import androidx.compose.ui.graphics.Color

// androidx.compose.material3 members under their renamed names, for this package's callers (Kotlin sees extension
// members only in the caller's package or by import).

/** ColorScheme's cached default RadioButtonColors. */
internal var ColorScheme.U: RadioButtonColors?
    get() = m3_2.radioButtonColorsCache(this)
    set(value) = m3_2.setRadioButtonColorsCache(this, value)

/** RadioButtonColors.selectedColor. */
internal val RadioButtonColors.a: Color get() = selectedColor

/** RadioButtonColors.unselectedColor. */
internal val RadioButtonColors.b: Color get() = unselectedColor

/** RadioButtonColors.disabledSelectedColor. */
internal val RadioButtonColors.c: Color get() = disabledSelectedColor

/** RadioButtonColors.disabledUnselectedColor. */
internal val RadioButtonColors.d: Color get() = disabledUnselectedColor
