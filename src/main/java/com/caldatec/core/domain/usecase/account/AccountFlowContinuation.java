/*
 * Carries resume state for SwitchBusinessUseCase.switchBusiness: q stores the resumed value, sets
 * the sign bit of label and calls switchBusiness with three nulls and this object; L$0 to L$2 keep
 * three saved values.
 */
package com.caldatec.core.domain.usecase.account;

public final class AccountFlowContinuation extends q8.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final SwitchBusinessUseCase this$0;

    public AccountFlowContinuation(SwitchBusinessUseCase useCase, q8.c_2 continuation) {
        super(continuation);
        this.this$0 = useCase;
    }

    @Override
    public final Object q(Object res) {
        this.result = res;
        this.label |= 0x80000000;
        return this.this$0.switchBusiness(null, null, null, this);
    }
}
