/*
 * Holds one suspended LoginViewModel call's saved value, step counter and result, and passes
 * itself back to that view model on resume.
 */
package com.caldatec.feature.auth.login;

import coroutines.BaseContinuation;

// Resumes LoginViewModel.verifyAccount; the sign bit in label marks a resumed call.
public final class LoginStepContinuation extends BaseContinuation {
   Object L$0;
   int label;
   Object result;
   final LoginViewModel this$0;

   public LoginStepContinuation(LoginViewModel viewModel, BaseContinuation completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored first, so the result is already on this object when verifyAccount runs again.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.verifyAccount(this);
   }
}
