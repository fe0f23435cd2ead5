/*
 * Keeps the handle it is given and creates its state once, in the constructor, by calling s_2.H
 * with null and z0_2.S as arguments.
 */
package com.caldatec.feature.auth.forgotpassword;

import androidx.compose.runtime.n1;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z0_2;
import androidx.lifecycle.d1_2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.n_2;

public final class ForgotPasswordViewModel extends d1_2 {
   public final n_2 savedStateHandle;
   public final n1 state;

   public ForgotPasswordViewModel(n_2 savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
      this.state = s_2.H(null, z0_2.S);
   }
}
