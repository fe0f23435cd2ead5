/*
 * Holds ten shared static d_2 instances. Each is built once, when the class initializes, from a
 * content lambda of ReceiptsComposableLambda or ReceiptSearchButtonLambda, a fixed int key and
 * false. The class is abstract and has no instance members, so it is read only through its static
 * fields.
 */
package com.caldatec.feature.sales.receipts;

import androidx.compose.runtime.internal.d_2;

public abstract class ReceiptComposables
{
    /**
     * Each int key passed in is distinct within this class, and the last argument is false for
     * every entry.
     */
    public static final d_2 lambda1 = new d_2(-1547207158,
            ReceiptsComposableLambda.receiptsTitleContent, false);
    public static final d_2 lambda2 = new d_2(36910411,
            ReceiptsComposableLambda.backIconContent, false);
    public static final d_2 lambda3 = new d_2(-1223794532,
            ReceiptsComposableLambda.searchBarContent, false);
    public static final d_2 lambda4  = new d_2(-1806294076,
            ReceiptsComposableLambda.searchPlaceholderContent, false);
    public static final d_2 lambda5  = new d_2(-1686565547,
            ReceiptsComposableLambda.filterIconContent, false);
    public static final d_2 lambda6  = new d_2(203411820,
            ReceiptsComposableLambda.clearIconContent, false);
    public static final d_2 lambda7  = new d_2(1769099268,
            ReceiptsComposableLambda.fromDateLabelContent, false);
    public static final d_2 lambda8  = new d_2(-132075091,
            ReceiptsComposableLambda.toDateLabelContent, false);
    public static final d_2 lambda9  = new d_2(-2026930698,
            ReceiptSearchButtonLambda.retryButtonContent, false);
    public static final d_2 lambda10 = new d_2(203219983,
            ReceiptSearchButtonLambda.clearSearchButtonContent, false);

    // The same lambdas under the names the receipts list names them.
    public static final d_2 searchPlaceholder = lambda4;
    /**
     * These aliases are the very same objects as lambda4, lambda5 and lambda7 to lambda10, so they
     * compare equal by reference. Keep them below those fields, because a forward reference by
     * simple name in a static initializer won't compile.
     */
    public static final d_2 searchLeadingIcon = lambda5;
    public static final d_2 fromDateLabel = lambda7;
    public static final d_2 toDateLabel = lambda8;
    public static final d_2 retryButtonLabel = lambda9;
    public static final d_2 clearSearchButtonLabel = lambda10;
}
