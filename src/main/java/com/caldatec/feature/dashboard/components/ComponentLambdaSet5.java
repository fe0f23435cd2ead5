/*
 * Wraps DashboardCommonContent.menuIcon in a single final d_2 constant, created once when the
 * class is initialized.
 */
package com.caldatec.feature.dashboard.components;

import androidx.compose.runtime.internal.d_2;

public abstract class ComponentLambdaSet5 {
    public static final d_2 lambda;

    static {
        DashboardCommonContent dashboardCommonContent = DashboardCommonContent.menuIcon;
        lambda = new d_2(855553213, dashboardCommonContent, false);
    }
}
