/*
 * Creates fifteen d_2 constants in one static block, each pairing a fixed integer with a content
 * value and false. Three of them are then exposed a second time under descriptive names. Those
 * named fields hold the same objects as twelfthLambda, thirteenthLambda and fourteenthLambda, so
 * either name gives the one shared instance. All of this runs once, when the JVM initializes the
 * class.
 */
package com.caldatec.feature.dashboard;

import androidx.compose.runtime.internal.d_2;

public abstract class DashboardLambdaSet4 {
    public static final d_2 firstLambda;
    public static final d_2 secondLambda;
    public static final d_2 thirdLambda;
    public static final d_2 fourthLambda;
    public static final d_2 fifthLambda;
    public static final d_2 sixthLambda;
    public static final d_2 seventhLambda;
    public static final d_2 eighthLambda;
    public static final d_2 ninthLambda;
    public static final d_2 tenthLambda;
    public static final d_2 eleventhLambda;
    public static final d_2 twelfthLambda;
    public static final d_2 thirteenthLambda;
    public static final d_2 fourteenthLambda;
    public static final d_2 fifteenthLambda;
    // The notification list's headers and footer, under the names its builder uses.
    public static final d_2 unreadHeader;
    public static final d_2 readHeader;
    public static final d_2 loadingMoreIndicator;

    static {
        DashboardComposableLambda dashboardComposableLambda = DashboardComposableLambda.BackIconC;
        firstLambda = new d_2(854607164, dashboardComposableLambda, false);
        DashboardComposableLambda2 dashboardComposableLambda2 = DashboardComposableLambda2.MarkAllReadButton;
        secondLambda = new d_2(1107886728, dashboardComposableLambda2, false);
        DashboardComposableLambda dashboardComposableLambda3 = DashboardComposableLambda.RefreshIcon;
        thirdLambda = new d_2(1988083981, dashboardComposableLambda3, false);
        DashboardComposableLambda dashboardComposableLambda4 = DashboardComposableLambda.SkeletonPlaceholders;
        fourthLambda = new d_2(1369790561, dashboardComposableLambda4, false);
        // Unlike the other fields, this content comes from calling
        // DashboardItemContent2Kt.getDashboardItemContent2() during static initialization.
        // Whatever that call returns at that moment is kept for good. If the call throws,
        // initialization of this class fails, and every later use of the class fails as well.
        fifthLambda = new d_2(1331919302, DashboardItemContent2Kt.getDashboardItemContent2(), false);
        DashboardComposableLambda dashboardComposableLambda5 = DashboardComposableLambda.ReceiptIconColumn;
        sixthLambda = new d_2(-682142309, dashboardComposableLambda5, false);
        DashboardComposableLambda2 dashboardComposableLambda6 = DashboardComposableLambda2.DismissButton;
        seventhLambda = new d_2(-693809728, dashboardComposableLambda6, false);
        DashboardComposableLambda2 dashboardComposableLambda7 = DashboardComposableLambda2.RetryIconButton;
        eighthLambda = new d_2(1610606978, dashboardComposableLambda7, false);
        DashboardComposableLambda dashboardComposableLambda8 = DashboardComposableLambda.HelpIconColumn;
        ninthLambda = new d_2(-1162441877, dashboardComposableLambda8, false);
        DashboardComposableLambda2 dashboardComposableLambda9 = DashboardComposableLambda2.CheckAgainIconButton;
        tenthLambda = new d_2(-1242362611, dashboardComposableLambda9, false);
        // Both DashboardComposableLambda and DashboardComposableLambda2 have a DismissButton
        // constant. eleventhLambda wraps the first one and seventhLambda the second, so they hold
        // different contents.
        DashboardComposableLambda dashboardComposableLambda10 = DashboardComposableLambda.DismissButton;
        eleventhLambda = new d_2(2044348367, dashboardComposableLambda10, false);
        DashboardComposableLambda2 dashboardComposableLambda11 = DashboardComposableLambda2.UnreadLabel;
        twelfthLambda = new d_2(-1480192014, dashboardComposableLambda11, false);
        DashboardComposableLambda2 dashboardComposableLambda12 = DashboardComposableLambda2.ReadEarlierLabel;
        thirteenthLambda = new d_2(230458833, dashboardComposableLambda12, false);
        DashboardComposableLambda2 dashboardComposableLambda13 = DashboardComposableLambda2.SectionDividerItem;
        fourteenthLambda = new d_2(1941109680, dashboardComposableLambda13, false);
        DashboardComposableLambda dashboardComposableLambda14 = DashboardComposableLambda.ExclamationText;
        fifteenthLambda = new d_2(-67503324, dashboardComposableLambda14, false);
        // These are plain reference copies. unreadHeader is twelfthLambda (UnreadLabel),
        // readHeader is thirteenthLambda (ReadEarlierLabel), and loadingMoreIndicator is
        // fourteenthLambda (SectionDividerItem). The three lines must come after those
        // assignments, because Java rejects reading a blank final field before it is set.
        unreadHeader = twelfthLambda;
        readHeader = thirteenthLambda;
        loadingMoreIndicator = fourteenthLambda;
    }
}
