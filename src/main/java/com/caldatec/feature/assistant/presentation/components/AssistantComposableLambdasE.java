/*
 * Builds six d_2 fields at class load. lambdaA, lambdaB and lambdaF come from
 * AssistantPanelItems.INSTANCE getters, and lambdaC to lambdaE come from AssistantComponentLambdas
 * constants.
 */
package com.caldatec.feature.assistant.presentation.components;

import androidx.compose.runtime.internal.d_2;

public abstract class AssistantComposableLambdasE {
   public static final d_2 lambdaA;
   public static final d_2 lambdaB;
   public static final d_2 lambdaC;
   public static final d_2 lambdaD;
   public static final d_2 lambdaE;
   public static final d_2 lambdaF;

   static {
      // The local names here do not match what they hold: lambdaA takes CLEAR_TEXT_BUTTON and
      // lambdaB takes CANCEL_TEXT_BUTTON.
      Object modelSelector = AssistantPanelItems.INSTANCE.getCLEAR_TEXT_BUTTON();
      lambdaA = new d_2(-2004204424, modelSelector, false);
      Object tokenCounter = AssistantPanelItems.INSTANCE.getCANCEL_TEXT_BUTTON();
      lambdaB = new d_2(1349842230, tokenCounter, false);
      AssistantComponentLambdas clearSettings = AssistantComponentLambdas.ClearSettingsText;
      lambdaC = new d_2(-75697519, clearSettings, false);
      AssistantComponentLambdas removeAllSettings = AssistantComponentLambdas.RemoveAllSettingsText;
      lambdaD = new d_2(1601325808, removeAllSettings, false);
      AssistantComponentLambdas apiKeyPlaceholder = AssistantComponentLambdas.ApiKeyPlaceholder;
      lambdaE = new d_2(1454171024, apiKeyPlaceholder, false);
      // lambdaF takes CLEAR_OUTLINED_BUTTON. As with every field here, its integer goes with that
      // value only.
      Object contextNotice = AssistantPanelItems.INSTANCE.getCLEAR_OUTLINED_BUTTON();
      lambdaF = new d_2(-1317713220, contextNotice, false);
   }
}
