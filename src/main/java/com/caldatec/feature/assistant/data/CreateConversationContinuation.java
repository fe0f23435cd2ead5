/*
 * Carries one createConversation call across a suspension: the client, a label, the delivered
 * result and one object slot, L$0, which nothing in this class reads or writes.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AssistantApiClient.createConversation.
public final class CreateConversationContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final AssistantApiClient this$0;

    public CreateConversationContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three leading arguments are passed as null, and this object is the last one.
        return this.this$0.createConversation(null, null, null, this);
    }
}
