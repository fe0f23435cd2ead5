/*
 * Creates three read-only d_2 instances at class initialization, two from AccountComposableLambda
 * members and one from an AccountMfaContent member, each paired with a fixed integer and false.
 */
package com.caldatec.feature.account;

import androidx.compose.runtime.internal.d_2;

public abstract class AccountBaseComposables {

    public static final d_2 baseLambda01;

    public static final d_2 baseLambda02;

    public static final d_2 baseLambda03;

    static {
        // Assignments follow field order. The single obj local is reassigned for each field and
        // never read after the constructor call.
        AccountComposableLambda accountComposableLambda01 = AccountComposableLambda.BackButton;
        Object obj = accountComposableLambda01;
        baseLambda01 = new d_2(273620264, obj, false);
        AccountComposableLambda accountComposableLambda02 = AccountComposableLambda.RefreshInvitationsIcon;
        obj = accountComposableLambda02;
        baseLambda02 = new d_2(-835266823, obj, false);
        AccountMfaContent accountMfaContent03 = AccountMfaContent.retryButton;
        obj = accountMfaContent03;
        baseLambda03 = new d_2(-1135112295, obj, false);
    }
}
