/*
 * Holds two final d_2 constants, set once when the class is initialized. They use the
 * fromDateLabel and toDateLabel contents of DashboardCommonContent, each with its own fixed
 * integer and false.
 */
package com.caldatec.feature.dashboard.components;

import androidx.compose.runtime.internal.d_2;

public abstract class ComponentLambdaSet4 {
    public static final d_2 firstLambda;
    public static final d_2 secondLambda;

    static {
        DashboardCommonContent dashboardCommonContent = DashboardCommonContent.fromDateLabel;
        firstLambda = new d_2(1224163434, dashboardCommonContent, false);
        DashboardCommonContent dashboardCommonContent2 = DashboardCommonContent.toDateLabel;
        secondLambda = new d_2(-1938539679, dashboardCommonContent2, false);
    }
}
