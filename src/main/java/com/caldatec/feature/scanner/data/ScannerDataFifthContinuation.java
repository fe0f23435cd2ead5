package com.caldatec.feature.scanner.data;

import q8.c_2;

/**
 * Keeps the repository so that q can call sendPayload again, passing this object last.
 */
public final class ScannerDataFifthContinuation extends c_2 {

    // The repository
    final ScannerRepository this$0;

    Object result; // Result of the coroutine

    int label;

    public ScannerDataFifthContinuation(
            ScannerRepository repository,
            c_2 completion
    ) {
        super(completion);
        this.this$0 = repository;
    }

    /**
     * q passes two literal nulls.
     */
    @Override
    public final Object q(Object result) {
        // Store the result
        this.result = result;
        // Sets the sign bit, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;

        // Call the function again
        return this$0.sendPayload(null, null, this);
    }

}
