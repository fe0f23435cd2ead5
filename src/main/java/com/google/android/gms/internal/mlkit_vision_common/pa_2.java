package com.google.android.gms.internal.mlkit_vision_common;

/** ML Kit's internal timer set-up check made before a detector task runs (see ga_2); nothing to set up here. */
public final class pa_2 {
    private pa_2() {
    }

    public static void b() {
    }
}
