/*
 * Builds six d_2 fields at class load, lambdaA through lambdaF, one per RegisterFieldLabel
 * constant from FIRST_NAME to CONFIRM_PASSWORD, each with its own integer and false.
 */
package com.caldatec.feature.auth.register;

import androidx.compose.runtime.internal.d_2;

public abstract class RegisterComposables {
   public static final d_2 lambdaA;
   public static final d_2 lambdaB;
   public static final d_2 lambdaC;
   public static final d_2 lambdaD;
   public static final d_2 lambdaE;
   public static final d_2 lambdaF;

   static {
      RegisterFieldLabel firstName = RegisterFieldLabel.FIRST_NAME;
      lambdaA = new d_2(1192619201, firstName, false);
      RegisterFieldLabel lastName = RegisterFieldLabel.LAST_NAME;
      lambdaB = new d_2(-1272475990, lastName, false);
      RegisterFieldLabel email = RegisterFieldLabel.EMAIL;
      lambdaC = new d_2(-155323163, email, false);
      RegisterFieldLabel phone = RegisterFieldLabel.PHONE;
      lambdaD = new d_2(-146925938, phone, false);
      RegisterFieldLabel password = RegisterFieldLabel.PASSWORD;
      lambdaE = new d_2(1518947757, password, false);
      RegisterFieldLabel confirmPassword = RegisterFieldLabel.CONFIRM_PASSWORD;
      lambdaF = new d_2(-1110145844, confirmPassword, false);
   }
}
