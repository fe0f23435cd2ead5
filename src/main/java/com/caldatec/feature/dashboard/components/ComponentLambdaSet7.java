/*
 * Creates three final d_2 constants when the class is initialized. The first uses
 * DashboardCommonContent.closeIcon, and the other two use LocalizedRetryButtonContent and
 * SearchResultsHeaderContent from TextButtonContent. Each is paired with a fixed integer and
 * false.
 */
package com.caldatec.feature.dashboard.components;

import androidx.compose.runtime.internal.d_2;

public abstract class ComponentLambdaSet7 {
    public static final d_2 firstLambda;
    public static final d_2 secondLambda;
    public static final d_2 thirdLambda;

    static {
        DashboardCommonContent dashboardCommonContent = DashboardCommonContent.closeIcon;
        firstLambda = new d_2(-252879241, dashboardCommonContent, false);
        TextButtonContent textButtonContent = TextButtonContent.LocalizedRetryButtonContent;
        secondLambda = new d_2(1543762207, textButtonContent, false);
        TextButtonContent textButtonContent2 = TextButtonContent.SearchResultsHeaderContent;
        thirdLambda = new d_2(1566824218, textButtonContent2, false);
    }
}
