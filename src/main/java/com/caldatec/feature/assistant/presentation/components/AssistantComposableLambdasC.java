package com.caldatec.feature.assistant.presentation.components;

import androidx.compose.runtime.internal.d_2;

/**
 * Five shared values, built once at class load. lambdaA wraps a component constant and the others
 * wrap panel items.
 */
public abstract class AssistantComposableLambdasC {
   public static final d_2 lambdaA;
   public static final d_2 lambdaB;
   public static final d_2 lambdaC;
   public static final d_2 lambdaD;
   public static final d_2 lambdaE;

   static {
      AssistantComponentLambdas refresh = AssistantComponentLambdas.RefreshIcon;
      lambdaA = new d_2(1509747295, refresh, false);
      // From here on the constants come from AssistantPanelItems, not AssistantComponentLambdas.
      AssistantPanelItems chatTab = AssistantPanelItems.ChatTab;
      lambdaB = new d_2(-2143572743, chatTab, false);
      AssistantPanelItems settingsTab = AssistantPanelItems.SettingsTab;
      lambdaC = new d_2(-1011455471, settingsTab, false);
      AssistantPanelItems modelSection = AssistantPanelItems.ModelSection;
      lambdaD = new d_2(857324538, modelSection, false);
      AssistantPanelItems toolSection = AssistantPanelItems.ToolSection;
      new d_2(1609430251, toolSection, false);
      AssistantPanelItems fileSection = AssistantPanelItems.FileSection;
      new d_2(-200813630, fileSection, false);
      AssistantPanelItems imageSection = AssistantPanelItems.ImageSection;
      new d_2(522891503, imageSection, false);
      AssistantPanelItems voiceSection = AssistantPanelItems.VoiceSection;
      new d_2(1188184266, voiceSection, false);
      AssistantPanelItems footerSection = AssistantPanelItems.FooterSection;
      // lambdaE wraps FooterSection. Keep that integer and constant together if you reorder the
      // block.
      lambdaE = new d_2(2092268189, footerSection, false);
   }
}
