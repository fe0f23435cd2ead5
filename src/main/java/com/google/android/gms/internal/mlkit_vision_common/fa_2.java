package com.google.android.gms.internal.mlkit_vision_common;

/** ML Kit's shared timer used when named timers are off (see ga_2). */
public final class fa_2 {
    public static final ga_2 U = new ga_2("");

    private fa_2() {
    }
}
