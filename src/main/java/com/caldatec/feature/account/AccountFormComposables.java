/*
 * Sets up eight read-only d_2 instances in one static initializer. The header, back button and
 * four field labels come from AccountComposableLambda, and the two buttons come from
 * AccountMfaContent. Each field pairs one member with a fixed integer and false, and no field
 * depends on another.
 */
package com.caldatec.feature.account;

import androidx.compose.runtime.internal.d_2;

public abstract class AccountFormComposables {

    public static final d_2 formLambda01;

    public static final d_2 formLambda02;

    public static final d_2 formLambda03;

    public static final d_2 formLambda04;

    public static final d_2 formLambda05;

    public static final d_2 formLambda06;

    public static final d_2 formLambda07;

    public static final d_2 formLambda08;

    static {
        AccountComposableLambda accountComposableLambda01 = AccountComposableLambda.ProfileSettingsHeader;
        Object obj = accountComposableLambda01;
        formLambda01 = new d_2(2041665369, obj, false);
        AccountComposableLambda accountComposableLambda02 = AccountComposableLambda.BackButton16;
        obj = accountComposableLambda02;
        formLambda02 = new d_2(-1379938406, obj, false);
        AccountMfaContent accountMfaContent03 = AccountMfaContent.retryErrorButton;
        obj = accountMfaContent03;
        formLambda03 = new d_2(-163900277, obj, false);
        // formLambda04 to 07 wrap FirstNameLabel, LastNameLabel, EmailAddressLabel and
        // PhoneNumberLabel in that order, so the field suffix rises with the label order.
        AccountComposableLambda accountComposableLambda04 = AccountComposableLambda.FirstNameLabel;
        obj = accountComposableLambda04;
        formLambda04 = new d_2(814121070, obj, false);
        AccountComposableLambda accountComposableLambda05 = AccountComposableLambda.LastNameLabel;
        obj = accountComposableLambda05;
        formLambda05 = new d_2(-1859038697, obj, false);
        AccountComposableLambda accountComposableLambda06 = AccountComposableLambda.EmailAddressLabel;
        obj = accountComposableLambda06;
        formLambda06 = new d_2(2005582326, obj, false);
        AccountComposableLambda accountComposableLambda07 = AccountComposableLambda.PhoneNumberLabel;
        obj = accountComposableLambda07;
        formLambda07 = new d_2(1575236053, obj, false);
        // formLambda08 is the second AccountMfaContent field after formLambda03. Both button
        // members live in that holder rather than in ButtonLabelContent.
        AccountMfaContent accountMfaContent08 = AccountMfaContent.remindLaterButton;
        obj = accountMfaContent08;
        formLambda08 = new d_2(113083857, obj, false);
    }
}
