/*
 * Creates seven final d_2 fields when the class is initialized. Six are built in the static block,
 * each from a fixed integer, a content constant and false. The seventh only holds the same object
 * as one of those six. Because every field is final, each is set exactly once.
 */
package com.caldatec.feature.dashboard;

import androidx.compose.runtime.internal.d_2;

public abstract class DashboardLambdaSet2 {
    public static final d_2 firstLambda;
    public static final d_2 secondLambda;
    public static final d_2 thirdLambda;
    public static final d_2 fourthLambda;
    public static final d_2 fifthLambda;
    public static final d_2 sixthLambda;
    /** The cancel button of the sign-out confirmation, as its dialog names it. */
    public static final d_2 dismissButtonContent;

    static {
        DashboardComposableLambda2 dashboardComposableLambda2 = DashboardComposableLambda2.SeeAllButton;
        firstLambda = new d_2(-278458932, dashboardComposableLambda2, false);
        DashboardComposableLambda2 dashboardComposableLambda22 = DashboardComposableLambda2.LoadingIndicator;
        secondLambda = new d_2(1120103268, dashboardComposableLambda22, false);
        DashboardComposableLambda2 dashboardComposableLambda23 = DashboardComposableLambda2.CancelButton;
        thirdLambda = new d_2(1200978933, dashboardComposableLambda23, false);
        DashboardComposableLambda dashboardComposableLambda = DashboardComposableLambda.TitleRow;
        fourthLambda = new d_2(1976724688, dashboardComposableLambda, false);
        DashboardComposableLambda dashboardComposableLambda3 = DashboardComposableLambda.SignOutConfirmB;
        fifthLambda = new d_2(684655279, dashboardComposableLambda3, false);
        DashboardComposableLambda2 dashboardComposableLambda24 = DashboardComposableLambda2.RetryButton;
        sixthLambda = new d_2(-26477472, dashboardComposableLambda24, false);
        // Copies the reference, so dismissButtonContent and thirdLambda are one and the same d_2
        // object. This line must stay after thirdLambda is assigned, because Java rejects reading
        // a blank final field before it is set.
        dismissButtonContent = thirdLambda;
    }
}
