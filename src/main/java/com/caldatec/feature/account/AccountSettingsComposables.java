/*
 * Builds ten read-only d_2 instances once at class initialization, drawing on three holders.
 * AccountScreenLambda supplies the label and icons; AccountMfaContent supplies the spacer, profile
 * headers and go-back button; ButtonLabelContent supplies the two cancel labels. Each field pairs
 * one member with a fixed integer and false.
 */
package com.caldatec.feature.account;

import androidx.compose.runtime.internal.d_2;

public abstract class AccountSettingsComposables {

    public static final d_2 settingsLambda01;

    public static final d_2 settingsLambda02;

    public static final d_2 settingsLambda03;

    public static final d_2 settingsLambda04;

    public static final d_2 settingsLambda05;

    public static final d_2 settingsLambda06;

    public static final d_2 settingsLambda07;

    public static final d_2 settingsLambda08;

    public static final d_2 settingsLambda09;

    public static final d_2 settingsLambda10;

    static {
        AccountScreenLambda accountScreenLambda01 = AccountScreenLambda.SwitchBusinessLabel;
        Object obj = accountScreenLambda01;
        settingsLambda01 = new d_2(-724078044, obj, false);
        AccountScreenLambda accountScreenLambda02 = AccountScreenLambda.BackIconE;
        obj = accountScreenLambda02;
        settingsLambda02 = new d_2(-68834493, obj, false);
        // visibilitySpacer is an AccountMfaContent member even though it sits between two
        // AccountScreenLambda fields. The holder varies per field, not by position.
        AccountMfaContent accountMfaContent03 = AccountMfaContent.visibilitySpacer;
        obj = accountMfaContent03;
        settingsLambda03 = new d_2(-1521577789, obj, false);
        AccountScreenLambda accountScreenLambda04 = AccountScreenLambda.ClearSearchIcon;
        obj = accountScreenLambda04;
        settingsLambda04 = new d_2(-2099157974, obj, false);
        // settingsLambda05 and 06 wrap personalProfilesHeader and businessProfilesHeader, two
        // distinct members with separate integers.
        AccountMfaContent accountMfaContent05 = AccountMfaContent.personalProfilesHeader;
        obj = accountMfaContent05;
        settingsLambda05 = new d_2(2129003482, obj, false);
        AccountMfaContent accountMfaContent06 = AccountMfaContent.businessProfilesHeader;
        obj = accountMfaContent06;
        settingsLambda06 = new d_2(397022709, obj, false);
        // CancelButtonLabel and CancelButtonLabelTinted are separate ButtonLabelContent members,
        // so settingsLambda07 and 08 are two different objects.
        ButtonLabelContent buttonLabelContent07 = ButtonLabelContent.CancelButtonLabel;
        obj = buttonLabelContent07;
        settingsLambda07 = new d_2(2033323744, obj, false);
        ButtonLabelContent buttonLabelContent08 = ButtonLabelContent.CancelButtonLabelTinted;
        obj = buttonLabelContent08;
        settingsLambda08 = new d_2(400193041, obj, false);
        // SearchIcon in field 09 and ClearSearchIcon in field 04 are both AccountScreenLambda
        // members but live in separate fields.
        AccountScreenLambda accountScreenLambda09 = AccountScreenLambda.SearchIcon;
        obj = accountScreenLambda09;
        settingsLambda09 = new d_2(-1138792230, obj, false);
        // goBackButton is the last assignment. After it the block finishes and the class is fully
        // initialized.
        AccountMfaContent accountMfaContent10 = AccountMfaContent.goBackButton;
        obj = accountMfaContent10;
        settingsLambda10 = new d_2(1702751525, obj, false);
    }
}
