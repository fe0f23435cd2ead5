/*
 * Creates seven final d_2 constants once, when the class is initialized. All of them are built
 * from DashboardCommonContent values, each with a fixed integer and false. The first three take
 * icon contents and the last four take label contents, and each field is a separate object.
 */
package com.caldatec.feature.dashboard.components;

import androidx.compose.runtime.internal.d_2;

public abstract class ComponentLambdaSet3 {
    /**
     * The fields are declared alphabetically rather than numerically. That does not matter for
     * initialization, which follows the order of the static block below.
     */
    public static final d_2 firstLambda;
    public static final d_2 fifthLambda;
    public static final d_2 fourthLambda;
    public static final d_2 secondLambda;
    public static final d_2 seventhLambda;
    public static final d_2 sixthLambda;
    public static final d_2 thirdLambda;

    static {
        DashboardCommonContent dashboardCommonContent = DashboardCommonContent.sectionIcon;
        firstLambda = new d_2(-800250226, dashboardCommonContent, false);
        DashboardCommonContent dashboardCommonContent2 = DashboardCommonContent.listIcon;
        secondLambda = new d_2(1452122617, dashboardCommonContent2, false);
        DashboardCommonContent dashboardCommonContent3 = DashboardCommonContent.cardIcon;
        thirdLambda = new d_2(-161279506, dashboardCommonContent3, false);
        // From here on the contents are labels: assistantLabel, appsLabel, settingsLabel and
        // helpLabel, filling fourthLambda through seventhLambda.
        DashboardCommonContent dashboardCommonContent4 = DashboardCommonContent.assistantLabel;
        fourthLambda = new d_2(455931818, dashboardCommonContent4, false);
        DashboardCommonContent dashboardCommonContent5 = DashboardCommonContent.appsLabel;
        fifthLambda = new d_2(693864993, dashboardCommonContent5, false);
        DashboardCommonContent dashboardCommonContent6 = DashboardCommonContent.settingsLabel;
        sixthLambda = new d_2(-924461598, dashboardCommonContent6, false);
        DashboardCommonContent dashboardCommonContent7 = DashboardCommonContent.helpLabel;
        seventhLambda = new d_2(1752179107, dashboardCommonContent7, false);
    }
}
