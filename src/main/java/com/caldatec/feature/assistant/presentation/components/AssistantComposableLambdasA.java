/*
 * Creates two d_2 values once, at class load, each from one AssistantComponentLambdas constant
 * with its own integer and false.
 */
package com.caldatec.feature.assistant.presentation.components;

import androidx.compose.runtime.internal.d_2;

public abstract class AssistantComposableLambdasA {
   public static final d_2 lambdaPrimary;
   public static final d_2 lambdaSecondary;

   static {
      // Keep each integer beside the constant it is built with when editing this block.
      AssistantComponentLambdas retryButton = AssistantComponentLambdas.RetryButtonLambda;
      lambdaPrimary = new d_2(-891084726, retryButton, false);
      AssistantComponentLambdas uColumn = AssistantComponentLambdas.UColumnLambda;
      lambdaSecondary = new d_2(346510656, uColumn, false);
   }
}
