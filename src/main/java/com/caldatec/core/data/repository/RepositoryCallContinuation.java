/*
 * Carries resume state for BiometricLoginRepository.loginWithBiometrics: q records the resumed
 * value, sets the sign bit of label and calls loginWithBiometrics again with this object; L$0
 * holds one saved value.
 */
package com.caldatec.core.data.repository;

public final class RepositoryCallContinuation extends q8.c_2 {
    Object L$0;
    int label;
    Object result;
    final BiometricLoginRepository this$0;

    public RepositoryCallContinuation(BiometricLoginRepository repo, q8.c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object q(Object res) {
        this.result = res;
        this.label |= 0x80000000;
        return this.this$0.loginWithBiometrics(this);
    }
}
