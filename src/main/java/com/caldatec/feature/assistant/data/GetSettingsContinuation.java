/*
 * Holds the label, the last delivered result and the client for a getSettings call, with no object
 * slot, and on resumption calls getSettings with itself.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

// Suspend state of AssistantApiClient.getSettings.
public final class GetSettingsContinuation extends ContinuationImpl {
    int label;
    Object result;
    final AssistantApiClient this$0;

    public GetSettingsContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The mark changes only the sign bit, so a label of 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSettings(this);
    }
}
