package com.caldatec.feature.auth.forgotpassword;

import androidx.compose.runtime.internal.d_2;

/**
 * Both fields are set inline at class load, and each wraps a singleton Instance.
 */
public abstract class ForgotPasswordComposables {
   public static final d_2 lambdaPrimary = new d_2(-914416255, BackToSignInButtonContent.Instance, false);
   public static final d_2 lambdaSecondary = new d_2(-157175153, EnterEmailLabelContent.Instance, false);
}
