/*
 * Sets up six final d_2 constants when the class is first initialized. Each wraps one content
 * constant with a fixed integer and false. Nothing is aliased here, so every field is a separate
 * object.
 */
package com.caldatec.feature.dashboard;

import androidx.compose.runtime.internal.d_2;

public abstract class DashboardLambdaSet3 {
    public static final d_2 firstLambda;
    public static final d_2 secondLambda;
    public static final d_2 thirdLambda;
    public static final d_2 fourthLambda;
    public static final d_2 fifthLambda;
    public static final d_2 sixthLambda;

    static {
        // The content sources alternate. firstLambda, secondLambda, fourthLambda and sixthLambda
        // take DashboardComposableLambda values. thirdLambda and fifthLambda take
        // DashboardComposableLambda2 values.
        DashboardComposableLambda dashboardComposableLambda = DashboardComposableLambda.ExpensesHeader;
        firstLambda = new d_2(-1691069569, dashboardComposableLambda, false);
        DashboardComposableLambda dashboardComposableLambda2 = DashboardComposableLambda.BackIconB;
        secondLambda = new d_2(1549727744, dashboardComposableLambda2, false);
        DashboardComposableLambda2 dashboardComposableLambda22 = DashboardComposableLambda2.RetryLiteralButton;
        thirdLambda = new d_2(-1445108492, dashboardComposableLambda22, false);
        DashboardComposableLambda dashboardComposableLambda3 = DashboardComposableLambda.MoneyOffIconColumn;
        fourthLambda = new d_2(-1587553449, dashboardComposableLambda3, false);
        DashboardComposableLambda2 dashboardComposableLambda23 = DashboardComposableLambda2.LoadMoreButton;
        fifthLambda = new d_2(38226321, dashboardComposableLambda23, false);
        DashboardComposableLambda dashboardComposableLambda4 = DashboardComposableLambda.CartIconColumn;
        sixthLambda = new d_2(4004702, dashboardComposableLambda4, false);
    }
}
