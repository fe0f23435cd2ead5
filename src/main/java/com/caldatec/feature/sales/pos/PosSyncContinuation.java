package com.caldatec.feature.sales.pos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the suspended state of loadReceiptPreview. On resume both arguments are null, so that
 * function reads its inputs from saved state.
 */
public final class PosSyncContinuation extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;
   final PosViewModel this$0;

   public PosSyncContinuation(PosViewModel viewModel, ContinuationImpl continuation) {
      super(continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object r) {
      this.result = r;
      // Flags the continuation as resumed so the suspend function picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadReceiptPreview(null, null, this);
   }
}
