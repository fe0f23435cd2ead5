/*
 * Holds one suspended RegisterViewModel.signInWithGoogle call's saved value, step counter and
 * result, and returns itself to that view model when resumed.
 */
package com.caldatec.feature.auth.register;

import coroutines.BaseContinuation;

// Resumes RegisterViewModel.signInWithGoogle; the sign bit in label marks a resumed call.
public final class RegisterStepContinuation extends BaseContinuation {
   Object L$0;
   int label;
   Object result;
   final RegisterViewModel this$0;

   public RegisterStepContinuation(RegisterViewModel viewModel, BaseContinuation completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters with a null first argument, so apart from the view model, only this object
      // carries data into the resumed call.
      return this.this$0.signInWithGoogle(null, this);
   }
}
