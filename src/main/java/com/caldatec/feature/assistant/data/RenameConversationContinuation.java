/*
 * Keeps a renameConversation call's client, label, result and a spare object slot while it is
 * suspended, then re-enters renameConversation with 0L, null and itself.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

// Suspend state of AssistantApiClient.renameConversation.
public final class RenameConversationContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final AssistantApiClient this$0;

    public RenameConversationContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        // The parent continuation passed to super is the one completed after this call finishes.
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.renameConversation(0L, null, this);
    }
}
