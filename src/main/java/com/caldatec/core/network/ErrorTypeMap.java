/*
 * Builds a table whose length is t_2.n(10).length, setting index 0 to 1 and index 2 to 2 and
 * leaving every other index at 0.
 */
package com.caldatec.core.network;

import app.camera.capture.t_2;

public abstract class ErrorTypeMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[t_2.n(10).length];

        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }

        $EnumSwitchMapping$0 = mapping;
    }
}
