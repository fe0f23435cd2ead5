package androidx.compose.animation.core;

/** androidx.compose.animation.core LinearEasing, as callers read it (c0_2.a). */
public final class c0_2 {
    private c0_2() {}

    public static final Easing a = EasingKt.getLinearEasing();
}
