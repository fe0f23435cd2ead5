package com.caldatec.feature.auth.forgotpassword;

import androidx.compose.runtime.internal.d_2;

/**
 * Both fields are set inline at class load, and each wraps one of the package's shared label lambdas.
 */
public abstract class ForgotPasswordComposables {
   public static final d_2 lambdaPrimary = new d_2(-914416255, BackToSignInButtonContentKt.getBackToSignInButtonContent(), false);
   public static final d_2 lambdaSecondary = new d_2(-157175153, EnterEmailLabelContentKt.getEnterEmailLabelContent(), false);
}
