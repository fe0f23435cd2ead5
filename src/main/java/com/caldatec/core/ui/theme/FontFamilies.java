/*
 * Copies ThemeFonts' two font families into sans and mono fields when this class first loads.
 */
package com.caldatec.core.ui.theme;

public abstract class FontFamilies {
    public static final androidx.compose.ui.text.font.n_2 sansFontFamily = ThemeFonts.interFontFamily;
    public static final androidx.compose.ui.text.font.n_2 monoFontFamily = ThemeFonts.jetBrainsMonoFontFamily;
}
