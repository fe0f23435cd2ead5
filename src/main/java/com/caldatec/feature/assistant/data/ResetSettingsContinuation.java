/*
 * Stores the suspend state of a resetSettings call, without an object slot, and when resumed calls
 * resetSettings with nothing but itself.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

// Suspend state of AssistantApiClient.resetSettings.
public final class ResetSettingsContinuation extends ContinuationImpl {
    int label;
    Object result;
    final AssistantApiClient this$0;

    public ResetSettingsContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The delivered value is saved before label is marked and resetSettings is re-entered.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetSettings(this);
    }
}
