/*
 * Wraps DashboardCommonContent.backIcon in one final d_2 constant, created once when the class is
 * initialized.
 */
package com.caldatec.feature.dashboard.components;

import androidx.compose.runtime.internal.d_2;

public abstract class ComponentLambdaSet9 {
    public static final d_2 lambda;

    static {
        DashboardCommonContent dashboardCommonContent = DashboardCommonContent.backIcon;
        lambda = new d_2(279980932, dashboardCommonContent, false);
    }
}
