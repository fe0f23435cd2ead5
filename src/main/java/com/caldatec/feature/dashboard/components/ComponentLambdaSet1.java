/*
 * Creates five final d_2 constants when the class is initialized. One comes from
 * TextButtonContent.CancelButtonContent and four from DashboardCommonContent values, each joined
 * with a fixed integer and false.
 */
package com.caldatec.feature.dashboard.components;

import androidx.compose.runtime.internal.d_2;

public abstract class ComponentLambdaSet1 {
    /**
     * The fields are declared out of numeric order, which has no effect. The static block still
     * assigns them first to fifth, and no field reads another, so their order carries no
     * dependency.
     */
    public static final d_2 firstLambda;
    public static final d_2 fifthLambda;
    public static final d_2 fourthLambda;
    public static final d_2 secondLambda;
    public static final d_2 thirdLambda;

    static {
        TextButtonContent textButtonContent = TextButtonContent.CancelButtonContent;
        firstLambda = new d_2(986951268, textButtonContent, false);
        DashboardCommonContent dashboardCommonContent = DashboardCommonContent.addCustomerTitle;
        secondLambda = new d_2(-800034369, dashboardCommonContent, false);
        DashboardCommonContent dashboardCommonContent2 = DashboardCommonContent.nameRequired;
        thirdLambda = new d_2(-1513387352, dashboardCommonContent2, false);
        DashboardCommonContent dashboardCommonContent3 = DashboardCommonContent.amountLabel;
        fourthLambda = new d_2(-101926959, dashboardCommonContent3, false);
        DashboardCommonContent dashboardCommonContent4 = DashboardCommonContent.emailLabel;
        fifthLambda = new d_2(-1437300688, dashboardCommonContent4, false);
    }
}
