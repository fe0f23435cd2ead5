/*
 * Creates three read-only d_2 instances at class initialization: two from AccountScreenLambda
 * members and one from ButtonLabelContent.RetryButtonLabel, each with a fixed integer and false.
 */
package com.caldatec.feature.account;

import androidx.compose.runtime.internal.d_2;

public abstract class AccountFooterComposables {

    public static final d_2 footerLambda01;

    public static final d_2 footerLambda02;

    public static final d_2 footerLambda03;

    static {
        AccountScreenLambda accountScreenLambda01 = AccountScreenLambda.CustomerDetailsTitle;
        Object obj = accountScreenLambda01;
        footerLambda01 = new d_2(-280068741, obj, false);
        AccountScreenLambda accountScreenLambda02 = AccountScreenLambda.BackIconJ;
        obj = accountScreenLambda02;
        footerLambda02 = new d_2(1638492284, obj, false);
        // RetryButtonLabel is a different member from the RetryButtonLabelDefault used in
        // AccountActionComposables.
        ButtonLabelContent buttonLabelContent03 = ButtonLabelContent.RetryButtonLabel;
        obj = buttonLabelContent03;
        footerLambda03 = new d_2(-37222544, obj, false);
    }
}
