/*
 * Defines eighteen read-only d_2 instances, all built once in a static initializer from members of
 * AccountComposableLambda and AccountMfaContent. Each field pairs one content member with its own
 * fixed integer and the boolean false. The class keeps no other state, and nothing in it runs
 * after initialization. Consumers read the fields directly by name, so renaming a field changes
 * every place that reads it.
 */
package com.caldatec.feature.account;

import androidx.compose.runtime.internal.d_2;

public abstract class AccountDetailComposables {

    /**
     * A static final field without an initializer must be assigned exactly once in the static
     * block. Declaring a new field here without an assignment below, or assigning one twice, does
     * not compile.
     */
    public static final d_2 detailLambda01;

    public static final d_2 detailLambda02;

    public static final d_2 detailLambda03;

    public static final d_2 detailLambda04;

    public static final d_2 detailLambda05;

    public static final d_2 detailLambda06;

    public static final d_2 detailLambda07;

    public static final d_2 detailLambda08;

    public static final d_2 detailLambda09;

    public static final d_2 detailLambda10;

    public static final d_2 detailLambda11;

    public static final d_2 detailLambda12;

    public static final d_2 detailLambda13;

    public static final d_2 detailLambda14;

    public static final d_2 detailLambda15;

    public static final d_2 detailLambda16;

    public static final d_2 detailLambda17;

    public static final d_2 detailLambda18;

    static {
        // This block runs a single time, when the class is first initialized. If reading any
        // referenced static member throws, class initialization fails, and later access to this
        // class also reports an error.
        AccountComposableLambda accountComposableLambda01 = AccountComposableLambda.SecuritySettingsHeader;
        Object obj = accountComposableLambda01;
        detailLambda01 = new d_2(-1254835599, obj, false);
        AccountComposableLambda accountComposableLambda02 = AccountComposableLambda.BackButton28;
        obj = accountComposableLambda02;
        detailLambda02 = new d_2(342815346, obj, false);
        // No assignment in this block depends on another. Each field reads only its own content
        // member, so changing one field's member or integer leaves every other field as it was.
        AccountMfaContent accountMfaContent03 = AccountMfaContent.retrySignInButton;
        obj = accountMfaContent03;
        detailLambda03 = new d_2(1906428707, obj, false);
        AccountMfaContent accountMfaContent04 = AccountMfaContent.disableBiometricButton;
        obj = accountMfaContent04;
        detailLambda04 = new d_2(-281447614, obj, false);
        AccountMfaContent accountMfaContent05 = AccountMfaContent.cancelMergeButton;
        obj = accountMfaContent05;
        detailLambda05 = new d_2(988335556, obj, false);
        // Every member here whose name ends in DialogTitle (fields 06, 11 and 14) comes from
        // AccountComposableLambda. Every member whose name ends in Button comes from
        // AccountMfaContent.
        AccountComposableLambda accountComposableLambda06 = AccountComposableLambda.RemoveLoginMethodDialogTitle;
        obj = accountComposableLambda06;
        detailLambda06 = new d_2(261865097, obj, false);
        AccountMfaContent accountMfaContent07 = AccountMfaContent.loginDesktopButton;
        obj = accountMfaContent07;
        detailLambda07 = new d_2(843828925, obj, false);
        AccountMfaContent accountMfaContent08 = AccountMfaContent.openMfaManagerButton;
        obj = accountMfaContent08;
        detailLambda08 = new d_2(1502211804, obj, false);
        AccountMfaContent accountMfaContent09 = AccountMfaContent.mergeButton;
        obj = accountMfaContent09;
        detailLambda09 = new d_2(1389078194, obj, false);
        AccountMfaContent accountMfaContent10 = AccountMfaContent.cancelDialogButton;
        obj = accountMfaContent10;
        detailLambda10 = new d_2(-949192848, obj, false);
        AccountComposableLambda accountComposableLambda11 = AccountComposableLambda.MergeDuplicateAccountDialogTitle;
        obj = accountComposableLambda11;
        detailLambda11 = new d_2(-1434204981, obj, false);
        AccountMfaContent accountMfaContent12 = AccountMfaContent.confirmButton;
        obj = accountMfaContent12;
        detailLambda12 = new d_2(1526006523, obj, false);
        AccountMfaContent accountMfaContent13 = AccountMfaContent.cancelPromptButton;
        obj = accountMfaContent13;
        detailLambda13 = new d_2(1118983037, obj, false);
        AccountComposableLambda accountComposableLambda14 = AccountComposableLambda.LogOutOtherSessionsDialogTitle;
        obj = accountComposableLambda14;
        detailLambda14 = new d_2(2138188098, obj, false);
        // detailLambda15 holds LogOutOtherSessionsMessage, the only message-named member in this
        // class. It is set right after the matching dialog title in field 14.
        AccountComposableLambda accountComposableLambda15 = AccountComposableLambda.LogOutOtherSessionsMessage;
        obj = accountComposableLambda15;
        detailLambda15 = new d_2(-212807293, obj, false);
        // The last three fields wrap CurrentPasswordLabel, NewPasswordLabel and
        // ConfirmPasswordLabel, in that order. Callers reach them by field name, so the numeric
        // suffix only reflects declaration order.
        AccountComposableLambda accountComposableLambda16 = AccountComposableLambda.CurrentPasswordLabel;
        obj = accountComposableLambda16;
        detailLambda16 = new d_2(189668835, obj, false);
        AccountComposableLambda accountComposableLambda17 = AccountComposableLambda.NewPasswordLabel;
        obj = accountComposableLambda17;
        detailLambda17 = new d_2(930120140, obj, false);
        AccountComposableLambda accountComposableLambda18 = AccountComposableLambda.ConfirmPasswordLabel;
        obj = accountComposableLambda18;
        detailLambda18 = new d_2(693502315, obj, false);
    }
}
