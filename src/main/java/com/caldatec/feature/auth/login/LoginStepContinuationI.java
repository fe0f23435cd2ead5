/*
 * Holds one suspended loginWithToken call's saved value, step counter and result, and hands itself
 * back to the same LoginViewModel on resume.
 */
package com.caldatec.feature.auth.login;

import coroutines.BaseContinuation;

// Resumes LoginViewModel.loginWithToken; the sign bit in label marks a resumed call.
public final class LoginStepContinuationI extends BaseContinuation {
   Object L$0;
   int label;
   Object result;
   final LoginViewModel this$0;

   public LoginStepContinuationI(LoginViewModel viewModel, BaseContinuation completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The first argument is null on re-entry, so apart from the view model, only this object
      // carries data back into the call.
      return this.this$0.loginWithToken(null, this);
   }
}
