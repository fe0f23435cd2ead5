/*
 * Continuation for UpdateViewModel.checkForUpdates: on resume it stores the result, sets label's
 * top bit, and re-enters checkForUpdates with itself.
 */
package com.caldatec;

import coroutines.BaseContinuation;

public final class UpdateContinuation extends BaseContinuation {
    Object L$0;
    int label;
    Object result;
    final UpdateViewModel this$0;

    public UpdateContinuation(UpdateViewModel updateViewModel, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = updateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The OR keeps the low 31 bits: a label of 1 becomes -2147483647.
        return UpdateViewModel.checkForUpdates(this.this$0, this);
    }
}
