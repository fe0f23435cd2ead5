package androidx.compose.material3;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** androidx.compose.material3 LocalColorScheme and ColorScheme.fromToken, as post-compiler-form callers use them. */
public final class m3_2 {
    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private m3_2() {
    }

    /** ColorScheme's cached default RadioButtonColors (null until first built). */
    public static RadioButtonColors radioButtonColorsCache(ColorScheme colorScheme) {
        return colorScheme.getDefaultRadioButtonColorsCached$material3_release();
    }

    /** Stores ColorScheme's cached default RadioButtonColors. */
    public static void setRadioButtonColorsCache(ColorScheme colorScheme, RadioButtonColors colors) {
        colorScheme.setDefaultRadioButtonColorsCached$material3_release(colors);
    }

    /** ColorScheme.fromToken(token), the token as R8's unboxed enum (ordinal + 1); the packed Color. */
    public static long d(ColorScheme colorScheme, int token) {
        return ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.values()[token - 1]);
    }
}
