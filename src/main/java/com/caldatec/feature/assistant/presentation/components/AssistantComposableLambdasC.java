/*
 * Fills five d_2 fields at class load. lambdaA comes from the RefreshIcon enum constant, and
 * lambdaB to lambdaE come from getters on AssistantPanelItems.INSTANCE, each passed as a plain
 * Object.
 */
package com.caldatec.feature.assistant.presentation.components;

import androidx.compose.runtime.internal.d_2;

public abstract class AssistantComposableLambdasC {
   public static final d_2 lambdaA;
   public static final d_2 lambdaB;
   public static final d_2 lambdaC;
   public static final d_2 lambdaD;
   public static final d_2 lambdaE;

   static {
      // Steps run top to bottom in this static block, so each getter is called once, on first use
      // of the class.
      AssistantComponentLambdas refresh = AssistantComponentLambdas.RefreshIcon;
      lambdaA = new d_2(1509747295, refresh, false);
      // If a getter throws here, class initialization fails with ExceptionInInitializerError, and
      // later uses of the class fail as well.
      Object chatTab = AssistantPanelItems.INSTANCE.getLOADING_INDICATOR();
      lambdaB = new d_2(-2143572743, chatTab, false);
      Object settingsTab = AssistantPanelItems.INSTANCE.getTOP_TOOLS_HEADER();
      lambdaC = new d_2(-1011455471, settingsTab, false);
      // lambdaD wraps RECENT_FAILURES_HEADER; the local names in this block do not match their
      // getters, so go by the getter.
      Object modelSection = AssistantPanelItems.INSTANCE.getRECENT_FAILURES_HEADER();
      lambdaD = new d_2(857324538, modelSection, false);
      Object toolSection = AssistantPanelItems.INSTANCE.getDECISION_TIMELINE_HEADER();
      new d_2(1609430251, toolSection, false);
      Object fileSection = AssistantPanelItems.INSTANCE.getNO_DECISIONS_MESSAGE();
      new d_2(-200813630, fileSection, false);
      Object imageSection = AssistantPanelItems.INSTANCE.getPROVIDER_HEALTH_HEADER();
      new d_2(522891503, imageSection, false);
      Object voiceSection = AssistantPanelItems.INSTANCE.getHEALTH_PULSE_ALERT();
      new d_2(1188184266, voiceSection, false);
      Object footerSection = AssistantPanelItems.INSTANCE.getNO_TELEMETRY_MESSAGE();
      // lambdaE wraps NO_TELEMETRY_MESSAGE. Keep that integer and constant together if you reorder the
      // block.
      lambdaE = new d_2(2092268189, footerSection, false);
   }
}
