/*
 * Holds the label, result and client of a validateProvider call and, once resumed, calls
 * validateProvider with null and itself.
 */
package com.caldatec.feature.assistant.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

// Suspend state of AssistantApiClient.validateProvider.
public final class ValidateProviderContinuation extends ContinuationImpl {
    int label;
    Object result;
    final AssistantApiClient this$0;

    public ValidateProviderContinuation(AssistantApiClient assistantApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative while keeping its low 31 bits, so 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.validateProvider(null, this);
    }
}
