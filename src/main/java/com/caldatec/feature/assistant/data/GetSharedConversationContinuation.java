/*
 * Tracks a getSharedConversation call across suspension and, when invokeSuspend runs, stores the
 * result, marks label and calls getSharedConversation again with null and this object.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AssistantApiClient.getSharedConversation.
public final class GetSharedConversationContinuation extends ContinuationImpl {
    /**
     * L$0 is package-private and left unassigned by this class.
     */
    Object L$0;
    int label;
    Object result;
    final AssistantApiClient this$0;

    public GetSharedConversationContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSharedConversation(null, this);
    }
}
