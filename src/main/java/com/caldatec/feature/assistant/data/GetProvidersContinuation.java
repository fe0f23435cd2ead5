/*
 * Resume state for getProviders: invokeSuspend records the value it is given, sets the sign bit of
 * label and calls getProviders with this object as its only argument.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

// Suspend state of AssistantApiClient.getProviders.
public final class GetProvidersContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final AssistantApiClient this$0;

    public GetProvidersContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        // super(continuation) links this object to the caller's continuation, which is resumed
        // when this one completes.
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getProviders(this);
    }
}
