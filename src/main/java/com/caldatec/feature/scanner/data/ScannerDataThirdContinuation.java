package com.caldatec.feature.scanner.data;

import q8.c_2;

/**
 * Keeps the repository so that q can call generatePairing again, passing this object last.
 */
public final class ScannerDataThirdContinuation extends c_2 {

    // Local variables
    int I$0;
    Object L$0;

    // The repository
    final ScannerRepository this$0;

    Object result; // Result of the coroutine

    int label;

    public ScannerDataThirdContinuation(
            ScannerRepository repository,
            c_2 completion
    ) {
        super(completion);
        this.this$0 = repository;
    }

    /**
     * q passes a literal 0, null and null. I$0 and L$0 are not read here.
     */
    @Override
    public final Object q(Object result) {
        // Store the result
        this.result = result;
        // Sets the sign bit, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;

        // Call the function again
        return this$0.generatePairing(0, null, null, this);
    }

}
