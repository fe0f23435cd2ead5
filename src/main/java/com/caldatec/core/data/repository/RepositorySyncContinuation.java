/*
 * Carries resume state for the static BootstrapRepository.refreshBootstrap: q stores the resumed
 * value, sets the sign bit of label and calls refreshBootstrap with the repository, two nulls and
 * itself; L$0 to L$2 keep three saved values.
 */
package com.caldatec.core.data.repository;

public final class RepositorySyncContinuation extends q8.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final BootstrapRepository this$0;

    public RepositorySyncContinuation(BootstrapRepository repo, q8.c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object q(Object res) {
        this.result = res;
        this.label |= 0x80000000;
        return BootstrapRepository.refreshBootstrap(this.this$0, null, null, this);
    }
}
