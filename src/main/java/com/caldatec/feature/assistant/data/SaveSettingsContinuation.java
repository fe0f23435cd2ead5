/*
 * Resume state of a saveSettings call: invokeSuspend keeps the result, marks label and re-enters
 * saveSettings with three nulls, 0.0 and this object.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AssistantApiClient.saveSettings.
public final class SaveSettingsContinuation extends ContinuationImpl {
    int label;
    Object result;
    final AssistantApiClient this$0;

    public SaveSettingsContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The double argument is the constant 0.0, not a value from the first call.
        return this.this$0.saveSettings(null, null, null, 0.0d, this);
    }
}
