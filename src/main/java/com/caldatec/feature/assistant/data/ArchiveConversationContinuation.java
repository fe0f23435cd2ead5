/*
 * Holds the resume state of an archiveConversation call and, once the coroutine machinery delivers
 * a result, calls archiveConversation again with itself as the continuation.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AssistantApiClient.archiveConversation.
public final class ArchiveConversationContinuation extends ContinuationImpl {
    int label;
    Object result;
    final AssistantApiClient this$0;

    public ArchiveConversationContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns a label of 1 into -2147483647 but keeps its low 31 bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.archiveConversation(0L, this);
    }
}
