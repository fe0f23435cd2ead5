/*
 * Lets a getMessages call pause and continue: it holds the client, label, result and L$0, and on
 * resumption re-enters getMessages.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AssistantApiClient.getMessages.
public final class GetMessagesContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final AssistantApiClient this$0;

    public GetMessagesContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The long argument is the constant 0L, not a value taken from the first call.
        return this.this$0.getMessages(0L, this);
    }
}
