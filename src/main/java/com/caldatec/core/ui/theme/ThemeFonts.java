/*
 * Builds the app's two font families from bundled font resources, and a jg typography object from
 * Typography's styles, all once at class load. interFontFamily holds Inter at four weights, v.S,
 * v.T, v.U and v.V; jetBrainsMonoFontFamily holds JetBrains Mono at three of them, leaving out
 * v.U. Both families are assigned before Typography is first read, which matters because
 * Typography's initializer reads jetBrainsMonoFontFamily back.
 */
package com.caldatec.core.ui.theme;

import androidx.compose.material3.jg;
import androidx.compose.ui.text.c0_2;
import androidx.compose.ui.text.font.a0_2;
import androidx.compose.ui.text.font.v;

import com.google.android.gms.internal.mlkit_vision_barcode.sa_2;
import com.caldatec.R;

public abstract class ThemeFonts {
    public static final androidx.compose.ui.text.font.n_2 interFontFamily;
    public static final androidx.compose.ui.text.font.n_2 jetBrainsMonoFontFamily;
    public static final jg typography;

    static {
        a0_2[] monoFonts = new a0_2[3];
        a0_2[] interFonts = new a0_2[4];
        interFonts[0] = sa_2.a(R.font.inter, v.S);
        interFonts[1] = sa_2.a(R.font.inter, v.T);
        interFonts[2] = sa_2.a(R.font.inter, v.U);
        interFonts[3] = sa_2.a(R.font.inter, v.V);

        interFontFamily = new androidx.compose.ui.text.font.n_2(kotlin.collections.o_2.b(interFonts));

        monoFonts[0] = sa_2.a(R.font.jetbrains_mono, v.S);
        monoFonts[1] = sa_2.a(R.font.jetbrains_mono, v.T);
        monoFonts[2] = sa_2.a(R.font.jetbrains_mono, v.V);

        jetBrainsMonoFontFamily = new androidx.compose.ui.text.font.n_2(kotlin.collections.o_2.b(monoFonts));
        // Typography is first touched here, after both families are set; when ThemeFonts loads
        // first, moving this read above the family assignments would let Typography read a null
        // mono family during its own initialization.
        c0_2 headlineLarge = Typography.headlineLarge;
        c0_2 headlineLargeAlt = Typography.headlineLarge;
        c0_2 titleLarge = Typography.titleLarge;
        c0_2 titleMedium = Typography.titleMedium;
        c0_2 titleSmall = Typography.titleSmall;
        c0_2 bodyLarge = Typography.bodyLarge;
        c0_2 bodyMedium = Typography.bodyMedium;
        c0_2 bodySmall = Typography.bodySmall;
        c0_2 labelLarge = Typography.labelLarge;
        c0_2 labelSmall = Typography.labelSmall;

        // The fifteen arguments reuse styles: headlineLarge fills slots 1 and 2, titleLarge fills
        // 3, 4 and 7, titleMedium fills 5, 6 and 8, and labelSmall fills 14 and 15; slots 9 to 13
        // take titleSmall, bodyLarge, bodyMedium, bodySmall and labelLarge in that order.
        typography = new jg(headlineLargeAlt, headlineLargeAlt, titleLarge, titleLarge, titleMedium, titleMedium, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelSmall, labelSmall);
    }
}
