/*
 * Resume state for testSettings with no object slot, where invokeSuspend stores the value, marks
 * label and calls testSettings with this object alone.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

// Suspend state of AssistantApiClient.testSettings.
public final class TestSettingsContinuation extends ContinuationImpl {
    int label;
    Object result;
    final AssistantApiClient this$0;

    /**
     * super(continuation) keeps the caller's continuation as the one completed when this call
     * ends.
     */
    public TestSettingsContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.testSettings(this);
    }
}
