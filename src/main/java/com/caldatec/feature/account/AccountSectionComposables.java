/*
 * Defines twenty-five read-only d_2 instances, all created once in a static initializer. Every
 * member whose name ends in Button comes from AccountMfaContent. The rest, including the numbered
 * BackButton members, headers, titles, labels and images, come from AccountComposableLambda. Each
 * field pairs its member with its own fixed integer and the boolean false, and no field reads
 * another.
 */
package com.caldatec.feature.account;

import androidx.compose.runtime.internal.d_2;

public abstract class AccountSectionComposables {

    public static final d_2 sectionLambda01;

    public static final d_2 sectionLambda02;

    public static final d_2 sectionLambda03;

    public static final d_2 sectionLambda04;

    public static final d_2 sectionLambda05;

    public static final d_2 sectionLambda06;

    public static final d_2 sectionLambda07;

    public static final d_2 sectionLambda08;

    public static final d_2 sectionLambda09;

    public static final d_2 sectionLambda10;

    public static final d_2 sectionLambda11;

    public static final d_2 sectionLambda12;

    public static final d_2 sectionLambda13;

    public static final d_2 sectionLambda14;

    public static final d_2 sectionLambda15;

    public static final d_2 sectionLambda16;

    public static final d_2 sectionLambda17;

    public static final d_2 sectionLambda18;

    public static final d_2 sectionLambda19;

    public static final d_2 sectionLambda20;

    public static final d_2 sectionLambda21;

    public static final d_2 sectionLambda22;

    public static final d_2 sectionLambda23;

    public static final d_2 sectionLambda24;

    public static final d_2 sectionLambda25;

    static {
        // Reading TwoFactorHeader and the other members below can trigger initialization of their
        // holder class on first use. That happens inside this block, before the field is assigned.
        AccountComposableLambda accountComposableLambda01 = AccountComposableLambda.TwoFactorHeader;
        Object obj = accountComposableLambda01;
        sectionLambda01 = new d_2(1889122262, obj, false);
        // BackButton8 here and BackButton5 in sectionLambda16 are two distinct members, so the
        // class exposes two separate back-button fields.
        AccountComposableLambda accountComposableLambda02 = AccountComposableLambda.BackButton8;
        obj = accountComposableLambda02;
        sectionLambda02 = new d_2(1234971893, obj, false);
        // sectionLambda03 and 05 wrap setPrimaryOutlinedButton and setPrimaryTextButton. These are
        // two separate members, each with its own field and integer.
        AccountMfaContent accountMfaContent03 = AccountMfaContent.setPrimaryOutlinedButton;
        obj = accountMfaContent03;
        sectionLambda03 = new d_2(-1073312983, obj, false);
        AccountMfaContent accountMfaContent04 = AccountMfaContent.disableButton;
        obj = accountMfaContent04;
        sectionLambda04 = new d_2(1785069774, obj, false);
        AccountMfaContent accountMfaContent05 = AccountMfaContent.setPrimaryTextButton;
        obj = accountMfaContent05;
        sectionLambda05 = new d_2(-1396462391, obj, false);
        AccountMfaContent accountMfaContent06 = AccountMfaContent.cancelEnrollmentButton;
        obj = accountMfaContent06;
        sectionLambda06 = new d_2(-772249977, obj, false);
        // sectionLambda07 and 09 carry SetPrimaryDialogTitle and DisableMfaMethodDialogTitle.
        // sectionLambda13 and 14 further down carry RegenerateBackupCodesTitle and
        // InvalidateBackupCodesText.
        AccountComposableLambda accountComposableLambda07 = AccountComposableLambda.SetPrimaryDialogTitle;
        obj = accountComposableLambda07;
        sectionLambda07 = new d_2(-568214942, obj, false);
        AccountMfaContent accountMfaContent08 = AccountMfaContent.cancelSetupButton;
        obj = accountMfaContent08;
        sectionLambda08 = new d_2(810102088, obj, false);
        AccountComposableLambda accountComposableLambda09 = AccountComposableLambda.DisableMfaMethodDialogTitle;
        obj = accountComposableLambda09;
        sectionLambda09 = new d_2(1014137123, obj, false);
        // sectionLambda10 and 11 wrap regenerateBackupCodesButton and regenerateButton, and field
        // 12 wraps cancelButton. Cancel-named buttons appear in fields 06, 08, 12 and 25.
        AccountMfaContent accountMfaContent10 = AccountMfaContent.regenerateBackupCodesButton;
        obj = accountMfaContent10;
        sectionLambda10 = new d_2(-2100519286, obj, false);
        AccountMfaContent accountMfaContent11 = AccountMfaContent.regenerateButton;
        obj = accountMfaContent11;
        sectionLambda11 = new d_2(1096191941, obj, false);
        AccountMfaContent accountMfaContent12 = AccountMfaContent.cancelButton;
        obj = accountMfaContent12;
        sectionLambda12 = new d_2(-1569406461, obj, false);
        AccountComposableLambda accountComposableLambda13 = AccountComposableLambda.RegenerateBackupCodesTitle;
        obj = accountComposableLambda13;
        sectionLambda13 = new d_2(938402590, obj, false);
        AccountComposableLambda accountComposableLambda14 = AccountComposableLambda.InvalidateBackupCodesText;
        obj = accountComposableLambda14;
        sectionLambda14 = new d_2(-394396611, obj, false);
        // copyAllButton and revealSecretButton (fields 15 and 17) are AccountMfaContent members
        // like the other buttons. BackButton5, set between them, comes from
        // AccountComposableLambda.
        AccountMfaContent accountMfaContent15 = AccountMfaContent.copyAllButton;
        obj = accountMfaContent15;
        sectionLambda15 = new d_2(2027062376, obj, false);
        AccountComposableLambda accountComposableLambda16 = AccountComposableLambda.BackButton5;
        obj = accountComposableLambda16;
        sectionLambda16 = new d_2(-2098854917, obj, false);
        AccountMfaContent accountMfaContent17 = AccountMfaContent.revealSecretButton;
        obj = accountMfaContent17;
        sectionLambda17 = new d_2(-103487876, obj, false);
        // Fields 18 to 20 wrap OtpPlaceholderText, SixDigitCodeLabel and VerificationCodeLabel.
        // The last one is AccountComposableLambda's member, not the AccountScreenLambda member of
        // the same name used in AccountListComposables.
        AccountComposableLambda accountComposableLambda18 = AccountComposableLambda.OtpPlaceholderText;
        obj = accountComposableLambda18;
        sectionLambda18 = new d_2(-1471365666, obj, false);
        AccountComposableLambda accountComposableLambda19 = AccountComposableLambda.SixDigitCodeLabel;
        obj = accountComposableLambda19;
        sectionLambda19 = new d_2(26080445, obj, false);
        AccountComposableLambda accountComposableLambda20 = AccountComposableLambda.VerificationCodeLabel;
        obj = accountComposableLambda20;
        sectionLambda20 = new d_2(1904608409, obj, false);
        // BrandLogoImage, VerificationCodeEntry and ZeroPatternPreview (fields 21 to 23) also come
        // from AccountComposableLambda. In this class the holder follows the name: only
        // Button-suffixed members use AccountMfaContent.
        AccountComposableLambda accountComposableLambda21 = AccountComposableLambda.BrandLogoImage;
        obj = accountComposableLambda21;
        sectionLambda21 = new d_2(-172156254, obj, false);
        AccountComposableLambda accountComposableLambda22 = AccountComposableLambda.VerificationCodeEntry;
        obj = accountComposableLambda22;
        sectionLambda22 = new d_2(-1624100519, obj, false);
        AccountComposableLambda accountComposableLambda23 = AccountComposableLambda.ZeroPatternPreview;
        obj = accountComposableLambda23;
        sectionLambda23 = new d_2(300227955, obj, false);
        // The block ends with authenticatorAppButton and cancelSignInButton. Once it completes,
        // all twenty-five fields are set and stay fixed.
        AccountMfaContent accountMfaContent24 = AccountMfaContent.authenticatorAppButton;
        obj = accountMfaContent24;
        sectionLambda24 = new d_2(1968463069, obj, false);
        AccountMfaContent accountMfaContent25 = AccountMfaContent.cancelSignInButton;
        obj = accountMfaContent25;
        sectionLambda25 = new d_2(-1943255045, obj, false);
    }
}
