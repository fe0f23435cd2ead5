/*
 * Creates one null-seeded state object at class load and publishes it both directly and wrapped in
 * a q0, so both fields share that one state.
 */
package com.caldatec.core.common;

import kotlinx.coroutines.flow.i1_2;
import kotlinx.coroutines.flow.k_2;
import kotlinx.coroutines.flow.q0;

public abstract class SharedStateHolder {
    public static final i1_2 currentState;
    public static final q0 stateFlow;

    static {
        i1_2 mutableState = k_2.c(null);
        currentState = mutableState;
        stateFlow = new q0(mutableState);
    }
}
