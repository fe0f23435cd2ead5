/*
 * Continuation for MainActivity.downloadUpdate: on resume it stores the result, sets the top bit
 * of label, and calls downloadUpdate again with itself.
 */
package com.caldatec;

import coroutines.BaseContinuation;

public final class MainActivityContinuation extends BaseContinuation {
    int label;
    Object result;
    final MainActivity this$0;

    public MainActivityContinuation(MainActivity activity, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The second argument is always null on this path.
        return MainActivity.downloadUpdate(this.this$0, null, this);
    }
}
