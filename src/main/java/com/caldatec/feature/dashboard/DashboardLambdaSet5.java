/*
 * Builds six d_2 constants when the class is initialized. The first two come from
 * DashboardComposableLambda back-icon contents and the other four from DashboardComposableLambda2
 * contents. The last four are then published again under names that match their contents. Every
 * field is final and set once in the static block.
 */
package com.caldatec.feature.dashboard;

import androidx.compose.runtime.internal.d_2;

public abstract class DashboardLambdaSet5 {
    public static final d_2 firstLambda;
    public static final d_2 secondLambda;
    public static final d_2 thirdLambda;
    public static final d_2 fourthLambda;
    public static final d_2 fifthLambda;
    public static final d_2 sixthLambda;
    // The support list's headers and spacer, under the names its builder uses.
    public static final d_2 quickActionsHeader;
    public static final d_2 faqHeader;
    public static final d_2 appInfoHeader;
    public static final d_2 bottomSpacer;

    static {
        DashboardComposableLambda dashboardComposableLambda = DashboardComposableLambda.BackIconD;
        firstLambda = new d_2(2142795805, dashboardComposableLambda, false);
        DashboardComposableLambda dashboardComposableLambda2 = DashboardComposableLambda.BackIconE;
        secondLambda = new d_2(-1522127748, dashboardComposableLambda2, false);
        DashboardComposableLambda2 dashboardComposableLambda22 = DashboardComposableLambda2.QuickActionsHeader;
        thirdLambda = new d_2(-953065534, dashboardComposableLambda22, false);
        DashboardComposableLambda2 dashboardComposableLambda23 = DashboardComposableLambda2.FaqHeader;
        fourthLambda = new d_2(-1119815111, dashboardComposableLambda23, false);
        DashboardComposableLambda2 dashboardComposableLambda24 = DashboardComposableLambda2.AppInfoHeader;
        fifthLambda = new d_2(390206714, dashboardComposableLambda24, false);
        DashboardComposableLambda2 dashboardComposableLambda25 = DashboardComposableLambda2.FallbackSpacerItem;
        sixthLambda = new d_2(-884716932, dashboardComposableLambda25, false);
        // Each named field is the same object as the numbered field it copies, taking thirdLambda
        // through sixthLambda in order. bottomSpacer ends up with the FallbackSpacerItem content.
        // These copies only work because they run after the numbered assignments above, which the
        // compiler enforces for blank finals.
        quickActionsHeader = thirdLambda;
        faqHeader = fourthLambda;
        appInfoHeader = fifthLambda;
        bottomSpacer = sixthLambda;
    }
}
