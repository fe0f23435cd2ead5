/*
 * Defines shared text styles at class load using FontFamilies, which in turn loads ThemeFonts.
 * Each public style uses the mono family and passes 0L as its fifth argument; bodySmallStyle and
 * labelMediumStyle use weight v.S, while bodyLargeStyle and headlineSmallStyle use v.V.
 */
package com.caldatec.core.ui.theme;

import androidx.compose.ui.text.c0_2;
import androidx.compose.ui.text.font.v;

import com.google.android.gms.internal.mlkit_vision_barcode.fe;

public abstract class TextStyles {

    public static final c0_2 bodySmallStyle;
    public static final c0_2 labelMediumStyle;
    public static final c0_2 headlineSmallStyle;
    public static final c0_2 bodyLargeStyle;

    static {
        long fontSize = fe.d(10);
        long letterSpacing = fe.c(0.8);
        new c0_2(0L, fontSize, v.U, FontFamilies.sansFontFamily, letterSpacing, fe.d(14), 16645977);
        // Takes the same size, weight and line-height arguments as Typography.bodyMedium (13, v.S,
        // 19.5), but with the mono family and last int 16646105 in place of null and 16646137.
        bodySmallStyle = new c0_2(0L, fe.d(13), v.S, FontFamilies.monoFontFamily, 0L, fe.c(19.5), 16646105);
        labelMediumStyle = new c0_2(0L, fe.d(12), v.S, FontFamilies.monoFontFamily, 0L, fe.c(16.8), 16646105);
        bodyLargeStyle = new c0_2(0L, fe.d(16), v.V, FontFamilies.monoFontFamily, 0L, fe.d(22), 16646105);
        new c0_2(0L, fe.d(20), v.V, FontFamilies.monoFontFamily, 0L, fe.d(26), 16646105);
        // Matches the size 24 and line height 28.8 of Typography.headlineLarge, with weight v.V,
        // and adds the mono family.
        headlineSmallStyle = new c0_2(0L, fe.d(24), v.V, FontFamilies.monoFontFamily, 0L, fe.c(28.8), 16646105);
    }
}
