/*
 * Builds one d_2 field, lambdaA, at class load from the CenteredIconLambda constant with its own
 * integer and false.
 */
package com.caldatec.feature.assistant.presentation.components;

import androidx.compose.runtime.internal.d_2;

public abstract class AssistantComposableLambdasD {
   public static final d_2 lambdaA;

   static {
      AssistantComponentLambdas centeredIcon = AssistantComponentLambdas.CenteredIconLambda;
      lambdaA = new d_2(-1858241680, centeredIcon, false);
   }
}
