/*
 * Sets up six final d_2 constants when the class is initialized. The first comes from
 * TextButtonContent.CancelDialogButtonContent and the other five from DashboardCommonContent
 * values, each paired with a fixed integer and false. No field refers to another, so the order of
 * assignment carries no dependency.
 */
package com.caldatec.feature.dashboard.components;

import androidx.compose.runtime.internal.d_2;

public abstract class ComponentLambdaSet2 {
    public static final d_2 firstLambda;
    public static final d_2 fifthLambda;
    public static final d_2 fourthLambda;
    public static final d_2 secondLambda;
    public static final d_2 sixthLambda;
    public static final d_2 thirdLambda;

    static {
        // CancelDialogButtonContent is a separate constant from the CancelButtonContent that
        // ComponentLambdaSet1 wraps, so the two cancel buttons get different d_2 objects.
        TextButtonContent textButtonContent = TextButtonContent.CancelDialogButtonContent;
        firstLambda = new d_2(641439389, textButtonContent, false);
        DashboardCommonContent dashboardCommonContent = DashboardCommonContent.addExpenseTitle;
        secondLambda = new d_2(-91638750, dashboardCommonContent, false);
        DashboardCommonContent dashboardCommonContent2 = DashboardCommonContent.descriptionRequired;
        thirdLambda = new d_2(73427280, dashboardCommonContent2, false);
        DashboardCommonContent dashboardCommonContent3 = DashboardCommonContent.categoryLabel;
        fourthLambda = new d_2(1114607455, dashboardCommonContent3, false);
        DashboardCommonContent dashboardCommonContent4 = DashboardCommonContent.noneLabel;
        fifthLambda = new d_2(-1901282846, dashboardCommonContent4, false);
        DashboardCommonContent dashboardCommonContent5 = DashboardCommonContent.loadingLabel;
        sixthLambda = new d_2(-573259139, dashboardCommonContent5, false);
    }
}
