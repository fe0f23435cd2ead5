/*
 * Builds five read-only d_2 instances when the class is initialized, each with a fixed integer and
 * false. Four come from ButtonLabelContent members (LabelBlock and the review, merge and decline
 * labels), and the last comes from AccountScreenLambda.IconH.
 */
package com.caldatec.feature.account;

import androidx.compose.runtime.internal.d_2;

public abstract class AccountHeaderComposables {

    public static final d_2 headerLambda01;

    public static final d_2 headerLambda02;

    public static final d_2 headerLambda03;

    public static final d_2 headerLambda04;

    public static final d_2 headerLambda05;

    static {
        ButtonLabelContent buttonLabelContent01 = ButtonLabelContent.LabelBlock;
        Object obj = buttonLabelContent01;
        headerLambda01 = new d_2(2031424171, obj, false);
        ButtonLabelContent buttonLabelContent02 = ButtonLabelContent.ReviewButtonLabel;
        obj = buttonLabelContent02;
        headerLambda02 = new d_2(1321845575, obj, false);
        ButtonLabelContent buttonLabelContent03 = ButtonLabelContent.MergeButtonLabel;
        obj = buttonLabelContent03;
        headerLambda03 = new d_2(-638714427, obj, false);
        ButtonLabelContent buttonLabelContent04 = ButtonLabelContent.DeclineButtonLabel;
        obj = buttonLabelContent04;
        headerLambda04 = new d_2(1936345398, obj, false);
        // headerLambda05 is the only field here not drawn from ButtonLabelContent, so changes to
        // that holder's members leave this field untouched.
        AccountScreenLambda accountScreenLambda05 = AccountScreenLambda.IconH;
        obj = accountScreenLambda05;
        headerLambda05 = new d_2(1661120131, obj, false);
    }
}
