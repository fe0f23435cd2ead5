/*
 * Builds seven d_2 fields at class load, each with its own integer and false. lambdaA and lambdaB
 * come from TextButtonContent constants, and lambdaC to lambdaG come from getters on
 * LoginComposables.Companion.
 */
package com.caldatec.feature.auth.login;

import androidx.compose.runtime.internal.d_2;

public abstract class LoginComposables2 {
   public static final d_2 lambdaA;
   public static final d_2 lambdaB;
   public static final d_2 lambdaC;
   public static final d_2 lambdaD;
   public static final d_2 lambdaE;
   public static final d_2 lambdaF;
   public static final d_2 lambdaG;

   static {
      TextButtonContent enableButton = TextButtonContent.ENABLE_BUTTON;
      lambdaA = new d_2(-2015876966, enableButton, false);
      TextButtonContent notNowButton = TextButtonContent.NOT_NOW_BUTTON;
      lambdaB = new d_2(198506652, notNowButton, false);
      // The Companion getters are called once, here, when the class first loads, and their values
      // then stay fixed in the final fields.
      LoginComposables logoSection = LoginComposables.Companion.getLogoSection();
      lambdaC = new d_2(-1160288270, logoSection, false);
      LoginComposables biometricTitle = LoginComposables.Companion.getBiometricTitleSection();
      lambdaD = new d_2(775449889, biometricTitle, false);
      // lambdaE takes getBiometricDescriptionSection despite the local name; go by the getter.
      LoginComposables biometricButton = LoginComposables.Companion.getBiometricDescriptionSection();
      lambdaE = new d_2(-264841950, biometricButton, false);
      LoginComposables emailLabel = LoginComposables.Companion.getEmailLabelSection();
      lambdaF = new d_2(-91722069, emailLabel, false);
      LoginComposables passwordLabel = LoginComposables.Companion.getPasswordLabelSection();
      lambdaG = new d_2(-1866013036, passwordLabel, false);
   }
}
