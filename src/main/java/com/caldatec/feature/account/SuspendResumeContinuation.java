/*
 * Records the value passed on resumption and re-enters
 * AccountSecurityViewModel2.onMfaSetupResponse, passing itself as the last argument and keeping
 * the view model it was created for.
 */
package com.caldatec.feature.account;

import q8.c_2;

// Continuation state for the suspending AccountSecurityViewModel2.onMfaSetupResponse.
public final class SuspendResumeContinuation extends c_2 {
        Object spilledLocal;
        int label;
        Object result;
        final AccountSecurityViewModel2 viewModel;
    public SuspendResumeContinuation(AccountSecurityViewModel2 viewModel, c_2 continuation) {
            super(continuation);
            this.viewModel = viewModel;
        }
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the lower bits; for example, label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        // Both middle arguments are passed as null, and this object is passed as the last
        // argument.
        return AccountSecurityViewModel2.onMfaSetupResponse(this.viewModel, null, null, this);
    }
}
