package com.caldatec.feature.scanner.data;

import n8.r_2;
import q8.c_2;

/**
 * Keeps the repository so that q can call clearPairing again with this object.
 */
public final class ScannerDataSecondContinuation extends c_2 {

    // Local variables
    Object L$0;

    // The repository
    final ScannerRepository this$0;

    Object result; // Result of the coroutine

    int label;

    public ScannerDataSecondContinuation(
            ScannerRepository repository,
            c_2 completion
    ) {
        super(completion);
        this.this$0 = repository;
    }

    /**
     * Unlike the other scanner continuations, q discards clearPairing's return value and always
     * returns r_2.a.
     */
    @Override
    public final Object q(Object result) {
        // Store the result
        this.result = result;
        // Sets the sign bit, so a label of 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;

        // Call the function again
        this$0.clearPairing(this);

        // Return unit
        return r_2.a;
    }

}
