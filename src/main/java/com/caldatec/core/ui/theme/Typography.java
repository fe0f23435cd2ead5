/*
 * Defines the app's shared text styles once at class load and exposes five of them through static
 * getters. Title styles use weight v.U, body styles and labelSmall use v.S, labelLarge uses v.T
 * and headlineLarge uses v.V. All of these pass null for the font family, so whatever consumes
 * them supplies it. The last two constructions read ThemeFonts.jetBrainsMonoFontFamily, which ties
 * this class's initialization to that of ThemeFonts.
 */
package com.caldatec.core.ui.theme;

import androidx.compose.ui.text.c0_2;
import androidx.compose.ui.text.font.v;

import com.google.android.gms.internal.mlkit_vision_barcode.fe;

public final class Typography {
    public static final c0_2 bodyLarge;
    public static final c0_2 bodyMedium;
    public static final c0_2 bodySmall;
    public static final c0_2 labelLarge;
    public static final c0_2 labelSmall;
    public static final c0_2 codeStyle;
    public static final c0_2 headlineLarge;
    public static final c0_2 titleLarge;
    public static final c0_2 titleMedium;
    public static final c0_2 titleSmall;

    static {
        v fontWeight = v.U;
        titleLarge = new c0_2(0L, fe.d(20), fontWeight, null, 0L, fe.d(25), 16646137);
        titleMedium = new c0_2(0L, fe.d(16), fontWeight, null, 0L, fe.c(20.8), 16646137);
        titleSmall = new c0_2(0L, fe.d(14), fontWeight, null, 0L, fe.c(18.9), 16646137);
        // fontWeight is reassigned here, so every later style that uses the local gets v.S rather
        // than v.U; labelLarge, codeStyle and headlineLarge name their weights directly instead.
        fontWeight = v.S;
        bodyLarge = new c0_2(0L, fe.d(14), fontWeight, null, 0L, fe.d(21), 16646137);
        bodyMedium = new c0_2(0L, fe.d(13), fontWeight, null, 0L, fe.c(19.5), 16646137);
        bodySmall = new c0_2(0L, fe.d(12), fontWeight, null, 0L, fe.d(18), 16646137);
        // labelLarge alone among the fields passes a non-zero fifth argument, fc(0.12), and uses
        // last int 16646009 rather than 16646137.
        labelLarge = new c0_2(0L, fe.d(12), v.T, null, fe.c(0.12), fe.c(16.8), 16646009);
        labelSmall = new c0_2(0L, fe.d(11), fontWeight, null, 0L, fe.c(15.4), 16646137);
        // codeStyle pairs weight v.U with size fe.d(10), a fifth argument of fe.c(0.8), line
        // height fe.d(14) and last int 16646009.
        codeStyle = new c0_2(0L, fe.d(10), v.U, null, fe.c(0.8), fe.d(14), 16646009);
        headlineLarge = new c0_2(0L, fe.d(24), v.V, null, 0L, fe.c(28.8), 16646137);
        // Reads ThemeFonts.jetBrainsMonoFontFamily, which ThemeFonts assigns before it reads any
        // field of this class; every field ThemeFonts reads is assigned above, in case this read
        // is the one that initializes ThemeFonts.
        new c0_2(0L, fe.d(13), fontWeight, ThemeFonts.jetBrainsMonoFontFamily, 0L, fe.c(19.5), 16646105);
        new c0_2(0L, fe.d(12), fontWeight, ThemeFonts.jetBrainsMonoFontFamily, 0L, fe.c(16.8), 16646105);
    }

    public static c0_2 getBodyMedium() {
        return bodyMedium;
    }

    public static c0_2 getBodySmall() {
        return bodySmall;
    }

    public static c0_2 getLabelSmall() {
        return labelSmall;
    }

    public static c0_2 getTitleMedium() {
        return titleMedium;
    }

    public static c0_2 getTitleSmall() {
        return titleSmall;
    }
}
