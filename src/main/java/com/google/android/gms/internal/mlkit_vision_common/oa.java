package com.google.android.gms.internal.mlkit_vision_common;

/** ML Kit's internal timer flag read before a detector task runs (see ga_2). */
public final class oa {
    public static int a;

    private oa() {
    }
}
