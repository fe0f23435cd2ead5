package com.google.android.gms.internal.mlkit_vision_common;

import java.io.Closeable;
import java.util.HashMap;

/**
 * ML Kit's internal named timer around a detector task (R8 merged its use into the inventory's
 * ProductDraftCallable): d() starts it, close() ends it; T holds the named timers. ML Kit only logs
 * these, so nothing is recorded here.
 */
public class ga_2 implements Closeable {
    public static final HashMap<String, ga_2> T = new HashMap<>();

    private final String name;

    public ga_2(String name) {
        this.name = name;
    }

    public void d() {
    }

    @Override
    public void close() {
    }
}
