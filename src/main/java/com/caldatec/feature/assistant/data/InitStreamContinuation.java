/*
 * Holds the label, result and client of an initStream call and, on resumption, calls initStream
 * with 0L, three nulls and this object.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AssistantApiClient.initStream.
public final class InitStreamContinuation extends ContinuationImpl {
    int label;
    Object result;
    final AssistantApiClient this$0;

    public InitStreamContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initStream(0L, null, null, null, this);
    }
}
