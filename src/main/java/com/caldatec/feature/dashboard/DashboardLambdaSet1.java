/*
 * Builds three final d_2 constants once, when the class is initialized. Each one joins a fixed
 * integer, a content constant and false. firstLambda and secondLambda take
 * DashboardComposableLambda values, and thirdLambda takes a DashboardComposableLambda2 value.
 */
package com.caldatec.feature.dashboard;

import androidx.compose.runtime.internal.d_2;

public abstract class DashboardLambdaSet1 {
    public static final d_2 firstLambda;
    public static final d_2 secondLambda;
    public static final d_2 thirdLambda;

    static {
        DashboardComposableLambda dashboardComposableLambda = DashboardComposableLambda.BackIconA;
        firstLambda = new d_2(696727407, dashboardComposableLambda, false);
        DashboardComposableLambda dashboardComposableLambda2 = DashboardComposableLambda.SignOutConfirm;
        secondLambda = new d_2(-2085420411, dashboardComposableLambda2, false);
        DashboardComposableLambda2 dashboardComposableLambda3 = DashboardComposableLambda2.SpacerItem;
        thirdLambda = new d_2(-1675022337, dashboardComposableLambda3, false);
    }
}
