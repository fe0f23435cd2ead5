/*
 * Holds five static d_2 instances, built once when the class initializes. Each wraps one lambda
 * from SnapcheckComposeLambda or SnapcheckComposableLambda with a distinct int key and false. The
 * class is abstract and has only these static fields.
 */
package com.caldatec.feature.snapcheck;

import androidx.compose.runtime.internal.d_2;

public abstract class SnapCheckDialogComposables
{
    public static final d_2 lambda1 = new d_2(-1490368954,
            SnapcheckComposeLambda.SnapchecksHeaderLambda, false);
    public static final d_2 lambda2 = new d_2(745231111,
            SnapcheckComposeLambda.BackIconButtonLambda, false);
    public static final d_2 lambda3 = new d_2(-798674197,
            SnapcheckComposableLambda.NewButton, false);
    public static final d_2 lambda4 = new d_2(-102048679,
            SnapcheckComposeLambda.HorizontalDividerLambda, false);
    public static final d_2 lambda5 = new d_2(-1386362265,
            SnapcheckComposableLambda.NewSnapcheckButton, false);
}
