/*
 * Holds fourteen static d_2 instances plus six alias fields. Each instance is built once, when the
 * class initializes, from one lambda of SnapcheckComposableLambda or SnapcheckComposeLambda, a
 * distinct int key and false. Four aliases reuse entries of this class. The other two reuse
 * entries of SnapCheckScreenComposables, so initializing this class also initializes that one.
 */
package com.caldatec.feature.snapcheck;

import androidx.compose.runtime.internal.d_2;

public abstract class SnapCheckComposables
{
    public static final d_2 lambda1 = new d_2(990622660,
            SnapcheckComposableLambda.DiscardButton, false);
    public static final d_2 lambda2 = new d_2(-512475646,
            SnapcheckComposableLambda.KeepEditingButton, false);
    public static final d_2 lambda3 = new d_2(424557341,
            SnapcheckComposeLambda.DiscardDraftTitleLambda, false);
    public static final d_2 lambda4 = new d_2(-326991812,
            SnapcheckComposeLambda.DiscardWarningTextLambda, false);
    public static final d_2 lambda5 = new d_2(4665879,
            SnapcheckComposeLambda.NewSnapcheckHeaderLambda, false);
    public static final d_2 lambda6 = new d_2(294012760,
            SnapcheckComposeLambda.BackButtonLambda, false);
    public static final d_2 lambda7 = new d_2(89823083,
            SnapcheckComposableLambda.ClearButton, false);
    public static final d_2 lambda8 = new d_2(-1023378729,
            SnapcheckComposableLambda.LoadingInventoryItem, false);
    public static final d_2 lambda9 = new d_2(109954844,
            SnapcheckComposeLambda.ExampleHintLambda, false);
    public static final d_2 lambda10 = new d_2(966604987,
            SnapcheckComposeLambda.NotesFieldLambda, false);
    public static final d_2 lambda11 = new d_2(-1195682083,
            SnapcheckComposeLambda.CountedLabelLambda, false);
    public static final d_2 lambda12 = new d_2(-372206316,
            SnapcheckComposeLambda.ItemRowLambda, false);
    public static final d_2 lambda13 = new d_2(-1158035340,
            SnapcheckComposeLambda.RemoveItemIconLambda, false);
    public static final d_2 lambda14 = new d_2(-1605678942,
            SnapcheckComposeLambda.ButtonIconLambda, false);

    /** Entries under the names other snapcheck pieces use. */
    public static final d_2 confirmButtonLabel = lambda1;
    /**
     * Aliases are the same objects as the lambdaN fields they point to, not new instances with new
     * keys. Keep them after those fields, because a forward reference by simple name in a static
     * initializer won't compile.
     */
    public static final d_2 SnapCheckScreenTitle = lambda5;
    public static final d_2 SnapCheckScreenLambda4 = lambda6;
    public static final d_2 loadingItem = lambda8;
    /**
     * Initializing this field first initializes SnapCheckScreenComposables if that hasn't happened
     * yet. The value is the entry that wraps RetryButton there, and the next line's value is the
     * one that wraps LoadMoreButton.
     */
    public static final d_2 retryButtonContent = SnapCheckScreenComposables.lambda6;
    public static final d_2 loadNextPageContent = SnapCheckScreenComposables.lambda13;
}
