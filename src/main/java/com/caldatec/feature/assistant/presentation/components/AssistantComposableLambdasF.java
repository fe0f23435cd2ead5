/*
 * Builds one d_2 field, lambdaA, at class load from CenteredIconSmallLambda with its own integer
 * and false.
 */
package com.caldatec.feature.assistant.presentation.components;

import androidx.compose.runtime.internal.d_2;

public abstract class AssistantComposableLambdasF {
   public static final d_2 lambdaA;

   static {
      AssistantComponentLambdas centeredIconSmall = AssistantComponentLambdas.CenteredIconSmallLambda;
      lambdaA = new d_2(-1696493363, centeredIconSmall, false);
   }
}
