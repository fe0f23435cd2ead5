/*
 * Stores the label, result and owning client for a getAvailableModels call, and on resumption
 * hands itself back to getAvailableModels, which takes no argument but the continuation.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AssistantApiClient.getAvailableModels.
public final class GetAvailableModelsContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final AssistantApiClient this$0;

    public GetAvailableModelsContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The result is stored before the label mark and the call, so it is in place when
        // getAvailableModels runs.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAvailableModels(this);
    }
}
