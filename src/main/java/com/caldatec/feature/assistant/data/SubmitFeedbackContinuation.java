/*
 * Keeps the state of a submitFeedback call across suspension and on resumption re-enters
 * submitFeedback with 0L, null and this object.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AssistantApiClient.submitFeedback.
public final class SubmitFeedbackContinuation extends ContinuationImpl {
    int label;
    Object result;
    final AssistantApiClient this$0;

    public SubmitFeedbackContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Saved first so the result is already in this object when submitFeedback runs.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitFeedback(0L, null, this);
    }
}
