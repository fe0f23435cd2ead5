/*
 * Holds three fixed spacing values, 0, 2 and 6, set once when the class loads.
 */
package com.caldatec.core.ui.theme;

public abstract class Spacing {
    public static final float spacingNone;
    public static final float spacingSmall;
    public static final float spacingMedium;

    static {
        spacingNone = 0;
        spacingSmall = 2;
        spacingMedium = 6;
    }
}
