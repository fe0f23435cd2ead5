/*
 * Suspend state for getTelemetry with one object slot, where invokeSuspend re-enters getTelemetry
 * with the int argument 0 and this object as the continuation.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

// Suspend state of AssistantApiClient.getTelemetry.
public final class GetTelemetryContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final AssistantApiClient this$0;

    public GetTelemetryContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Storing the result first means it is already in this object when getTelemetry runs.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTelemetry(0, this);
    }
}
