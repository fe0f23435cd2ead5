/*
 * Keeps a getConversations call's state between suspension and resumption: invokeSuspend saves the
 * delivered value, marks label, then re-enters getConversations with this object.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AssistantApiClient.getConversations.
public final class GetConversationsContinuation extends ContinuationImpl {
    /**
     * Package-private and not assigned in this class, so any value it holds comes from code in the
     * same package.
     */
    Object L$0;
    int label;
    Object result;
    final AssistantApiClient this$0;

    public GetConversationsContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getConversations(this);
    }
}
