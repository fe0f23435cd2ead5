/*
 * Holds a setScheduleEnabled call's label, result and client and, when resumed, calls
 * setScheduleEnabled with 0L, false and itself.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AssistantApiClient.setScheduleEnabled.
public final class SetScheduleEnabledContinuation extends ContinuationImpl {
    int label;
    Object result;
    final AssistantApiClient this$0;

    public SetScheduleEnabledContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE leaves the low 31 bits alone, so a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setScheduleEnabled(0L, false, this);
    }
}
