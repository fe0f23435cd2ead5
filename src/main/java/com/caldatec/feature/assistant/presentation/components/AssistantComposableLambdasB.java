/*
 * Builds eight d_2 fields, lambdaA through lambdaH, in one static block that runs on the first use
 * of the class. Each comes from a distinct AssistantComponentLambdas constant paired with its own
 * integer and false.
 */
package com.caldatec.feature.assistant.presentation.components;

import androidx.compose.runtime.internal.d_2;

public abstract class AssistantComposableLambdasB {
   public static final d_2 lambdaA;
   public static final d_2 lambdaB;
   public static final d_2 lambdaC;
   public static final d_2 lambdaD;
   public static final d_2 lambdaE;
   public static final d_2 lambdaF;
   public static final d_2 lambdaG;
   public static final d_2 lambdaH;

   static {
      // Java requires each static final here to be assigned exactly once in this block, so
      // dropping or doubling an assignment stops the build.
      AssistantComponentLambdas attachmentPanel = AssistantComponentLambdas.AttachmentPanelContent;
      lambdaA = new d_2(2135815844, attachmentPanel, false);
      AssistantComponentLambdas removeAttachment = AssistantComponentLambdas.RemoveAttachmentIcon;
      lambdaB = new d_2(1891336552, removeAttachment, false);
      AssistantComponentLambdas askBusiness = AssistantComponentLambdas.AskBusinessPlaceholder;
      lambdaC = new d_2(2145535425, askBusiness, false);
      AssistantComponentLambdas attachImage = AssistantComponentLambdas.AttachImageIcon;
      lambdaD = new d_2(-1625574939, attachImage, false);
      AssistantComponentLambdas attachFile = AssistantComponentLambdas.AttachFileIcon;
      lambdaE = new d_2(1655598236, attachFile, false);
      AssistantComponentLambdas captureImage = AssistantComponentLambdas.CaptureImageIcon;
      lambdaF = new d_2(1325150749, captureImage, false);
      AssistantComponentLambdas voiceInput = AssistantComponentLambdas.VoiceInputIcon;
      lambdaG = new d_2(994703262, voiceInput, false);
      // Every line in this block reads a constant and then constructs with it. Each integer
      // belongs only to the constant beside it.
      AssistantComponentLambdas stopResponse = AssistantComponentLambdas.StopResponseIcon;
      lambdaH = new d_2(-1590910784, stopResponse, false);
   }
}
