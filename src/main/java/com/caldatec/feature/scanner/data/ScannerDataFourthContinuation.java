package com.caldatec.feature.scanner.data;

import q8.c_2;

/**
 * Keeps the repository so that q can call pushBarcode again, passing this object last.
 */
public final class ScannerDataFourthContinuation extends c_2 {

    // The repository
    final ScannerRepository this$0;

    Object result; // Result of the coroutine

    int label;

    public ScannerDataFourthContinuation(
            ScannerRepository repository,
            c_2 completion
    ) {
        super(completion);
        this.this$0 = repository;
    }

    /**
     * q passes a literal 0 and three nulls.
     */
    @Override
    public final Object q(Object result) {
        // Store the result
        this.result = result;
        // Sets the sign bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;

        // Call the function again
        return this$0.pushBarcode(0, null, null, null, this);
    }

}
