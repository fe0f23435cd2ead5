/*
 * Creates ten read-only d_2 instances during class initialization. Nine wrap AccountScreenLambda
 * members, and listLambda02 wraps AccountMfaContent.appListStep. Each field pairs its member with
 * a fixed integer and false. The class has no methods or instance state and only exposes these
 * fields.
 */
package com.caldatec.feature.account;

import androidx.compose.runtime.internal.d_2;

public abstract class AccountListComposables {

    public static final d_2 listLambda01;

    public static final d_2 listLambda02;

    public static final d_2 listLambda03;

    public static final d_2 listLambda04;

    public static final d_2 listLambda05;

    public static final d_2 listLambda06;

    public static final d_2 listLambda07;

    public static final d_2 listLambda08;

    public static final d_2 listLambda09;

    public static final d_2 listLambda10;

    static {
        // Assignments run in field order. A first read of any field from another class triggers
        // this block, so no field is ever seen unset from outside.
        AccountScreenLambda accountScreenLambda01 = AccountScreenLambda.BackIconP;
        Object obj = accountScreenLambda01;
        listLambda01 = new d_2(-1544817354, obj, false);
        AccountMfaContent accountMfaContent02 = AccountMfaContent.appListStep;
        obj = accountMfaContent02;
        listLambda02 = new d_2(2071396045, obj, false);
        AccountScreenLambda accountScreenLambda03 = AccountScreenLambda.ScreenBlock;
        obj = accountScreenLambda03;
        listLambda03 = new d_2(1261113429, obj, false);
        AccountScreenLambda accountScreenLambda04 = AccountScreenLambda.PhonePlaceholder;
        obj = accountScreenLambda04;
        listLambda04 = new d_2(867429809, obj, false);
        AccountScreenLambda accountScreenLambda05 = AccountScreenLambda.AccountEmailLabel;
        obj = accountScreenLambda05;
        listLambda05 = new d_2(-392475924, obj, false);
        // EmptyContentU here is a different member from the EmptyContentZ and EmptyContentA used
        // in AccountDialogComposables.
        AccountScreenLambda accountScreenLambda06 = AccountScreenLambda.EmptyContentU;
        obj = accountScreenLambda06;
        listLambda06 = new d_2(1322387173, obj, false);
        AccountScreenLambda accountScreenLambda07 = AccountScreenLambda.NoEmailHelp;
        obj = accountScreenLambda07;
        listLambda07 = new d_2(1430831909, obj, false);
        AccountScreenLambda accountScreenLambda08 = AccountScreenLambda.IfText;
        obj = accountScreenLambda08;
        listLambda08 = new d_2(469256857, obj, false);
        AccountScreenLambda accountScreenLambda09 = AccountScreenLambda.RecommendedLabel;
        obj = accountScreenLambda09;
        listLambda09 = new d_2(941802875, obj, false);
        // This VerificationCodeLabel belongs to AccountScreenLambda.
        // AccountSectionComposables.sectionLambda20 uses a member of the same name from
        // AccountComposableLambda, so the two fields wrap different members.
        AccountScreenLambda accountScreenLambda10 = AccountScreenLambda.VerificationCodeLabel;
        obj = accountScreenLambda10;
        listLambda10 = new d_2(-125443778, obj, false);
    }
}
