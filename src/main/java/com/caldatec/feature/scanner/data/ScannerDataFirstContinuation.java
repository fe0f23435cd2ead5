package com.caldatec.feature.scanner.data;

import q8.c_2;

/**
 * Keeps the repository so that q can call confirmPairing again, passing this object as the last
 * argument.
 */
public final class ScannerDataFirstContinuation extends c_2 {

    // Local variables
    int I$0;
    Object L$0;

    // The repository
    final ScannerRepository this$0;

    Object result; // Result of the coroutine

    int label;

    public ScannerDataFirstContinuation(
            ScannerRepository repository,
            c_2 completion
    ) {
        super(completion);
        this.this$0 = repository;
    }

    /**
     * q passes a literal 0 and null to confirmPairing. I$0 and L$0 are not read here.
     */
    @Override
    public final Object q(Object result) {
        // Store the result
        this.result = result;
        // Sets the sign bit and keeps the low 31 bits, so label 1 becomes 0x80000001
        // (-2147483647).
        this.label |= Integer.MIN_VALUE;

        // Call the function again
        return this$0.confirmPairing(0, null, this);
    }

}
