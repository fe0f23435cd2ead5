package com.caldatec;

/** kotlin.coroutines.jvm.internal.ContinuationImpl, as the decompiled continuations of this package extend it. */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected BaseContinuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
