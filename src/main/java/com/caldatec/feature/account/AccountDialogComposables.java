/*
 * Holds six read-only d_2 instances created once during class initialization. Five wrap
 * AccountScreenLambda members, and dialogLambda04 wraps AccountMfaContent.retryLoadButton; each is
 * paired with a fixed integer and false.
 */
package com.caldatec.feature.account;

import androidx.compose.runtime.internal.d_2;

public abstract class AccountDialogComposables {

    public static final d_2 dialogLambda01;

    public static final d_2 dialogLambda02;

    public static final d_2 dialogLambda03;

    public static final d_2 dialogLambda04;

    public static final d_2 dialogLambda05;

    public static final d_2 dialogLambda06;

    static {
        AccountScreenLambda accountScreenLambda01 = AccountScreenLambda.BackIconY;
        Object obj = accountScreenLambda01;
        dialogLambda01 = new d_2(450426788, obj, false);
        // dialogLambda02 and 03 wrap two different members, EmptyContentZ and EmptyContentA, with
        // different integers. Each new d_2 call yields a separate object, so the two fields are
        // never the same reference.
        AccountScreenLambda accountScreenLambda02 = AccountScreenLambda.EmptyContentZ;
        obj = accountScreenLambda02;
        dialogLambda02 = new d_2(979557213, obj, false);
        AccountScreenLambda accountScreenLambda03 = AccountScreenLambda.EmptyContentA;
        obj = accountScreenLambda03;
        dialogLambda03 = new d_2(2084700756, obj, false);
        AccountMfaContent accountMfaContent04 = AccountMfaContent.retryLoadButton;
        obj = accountMfaContent04;
        dialogLambda04 = new d_2(-1957426042, obj, false);
        AccountScreenLambda accountScreenLambda05 = AccountScreenLambda.ActiveBusinessNotice;
        obj = accountScreenLambda05;
        // The last two fields use ActiveBusinessNotice and BusinessManagementInfo. As with the
        // others, their integers are fixed literals, so no field depends on runtime input.
        dialogLambda05 = new d_2(-39803591, obj, false);
        AccountScreenLambda accountScreenLambda06 = AccountScreenLambda.BusinessManagementInfo;
        obj = accountScreenLambda06;
        dialogLambda06 = new d_2(-2137022305, obj, false);
    }
}
