package com.caldatec.feature.sales.pos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the suspended state of downloadReceipt. Each resume stores the result and re-enters
 * downloadReceipt with this same object.
 */
public final class PosLoadContinuation extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;
   final PosViewModel this$0;

   public PosLoadContinuation(PosViewModel viewModel, ContinuationImpl continuation) {
      super(continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object r) {
      this.result = r;
      // Flags the continuation as resumed so the suspend function picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.downloadReceipt(this);
   }
}
