/*
 * Holds nineteen static d_2 instances. Each is created once, when the class initializes, from one
 * lambda of SnapcheckComposeLambda or SnapcheckComposableLambda, a distinct int key and false. The
 * class is abstract and holds no instance state, so callers only read these fields.
 * SnapCheckComposables also reads lambda6 and lambda13 under other names, so initializing that
 * class starts this one.
 */
package com.caldatec.feature.snapcheck;

import androidx.compose.runtime.internal.d_2;

public abstract class SnapCheckScreenComposables
{
    public static final d_2 lambda1 = new d_2(1339776601,
            SnapcheckComposeLambda.BackIconSlotLambda, false);
    public static final d_2 lambda2 = new d_2(-1227311318,
            SnapcheckComposeLambda.AskAssistantButtonLambda, false);
    public static final d_2 lambda3 = new d_2(1619558981,
            SnapcheckComposeLambda.ExportButtonLambda, false);
    public static final d_2 lambda4 = new d_2(-2106298624,
            SnapcheckComposableLambda.OutlinedRejectButton, false);
    public static final d_2 lambda5 = new d_2(2062605262,
            SnapcheckComposableLambda.OutlinedRejectButtonAlt, false);
    /**
     * SnapCheckComposables.retryButtonContent holds this same object, so changing the lambda here
     * changes both.
     */
    public static final d_2 lambda6 = new d_2(-990574406,
            SnapcheckComposableLambda.RetryButton, false);
    public static final d_2 lambda7 = new d_2(831480371,
            SnapcheckComposeLambda.ApprovedMessageLambda, false);
    /**
     * DefaultProgressItem here and ProgressItem in lambda10 are distinct lambdas, so these two
     * entries are separate objects.
     */
    public static final d_2 lambda8 = new d_2(-2051541306,
            SnapcheckComposableLambda.DefaultProgressItem, false);
    public static final d_2 lambda9 = new d_2(-88297582,
            SnapcheckComposeLambda.RejectedMessageLambda, false);
    public static final d_2 lambda10 = new d_2(1323648037,
            SnapcheckComposableLambda.ProgressItem, false);
    public static final d_2 lambda11 = new d_2(403870084,
            SnapcheckComposableLambda.NoItemsText, false);
    public static final d_2 lambda12 = new d_2(-515907869,
            SnapcheckComposableLambda.LoadingIndicatorItem, false);
    /**
     * This is the same object as SnapCheckComposables.loadNextPageContent.
     */
    public static final d_2 lambda13 = new d_2(1269863208,
            SnapcheckComposableLambda.LoadMoreButton, false);
    /**
     * RejectButton here and OutlinedRejectButton in lambda4 are different lambdas, and each has
     * its own key.
     */
    public static final d_2 lambda14 = new d_2(-1621485957,
            SnapcheckComposableLambda.RejectButton, false);
    public static final d_2 lambda15 = new d_2(-51790964,
            SnapcheckComposableLambda.CancelButton, false);
    public static final d_2 lambda16 = new d_2(-1506222617,
            SnapcheckComposeLambda.RejectTitleLambda, false);
    public static final d_2 lambda17 = new d_2(1373768656,
            SnapcheckComposeLambda.ReasonLabelLambda, false);
    public static final d_2 lambda18 = new d_2(374059168,
            SnapcheckComposeLambda.DividerWithAlphaLambda, false);
    public static final d_2 lambda19 = new d_2(1967539757,
            SnapcheckComposeLambda.QtyLabelLambda, false);
}
