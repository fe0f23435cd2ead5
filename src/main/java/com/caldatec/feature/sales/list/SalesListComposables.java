/*
 * Holds the content pieces the sales list screen is built from, as static final constants. Each
 * field is a d_2 made once from an integer key, a content object from SalesTextContent or
 * SalesButtonContent, and false. The static block sets the first sixteen fields, and the eleven
 * field initializers below it run after it, in textual order. Several contents are wrapped more
 * than once, each time under its own key. For example, salesListRowLambda and cancelledLabel both
 * carry SalesTextContent.cancelledLabel, yet they are two distinct objects.
 */
package com.caldatec.feature.sales.list;

import androidx.compose.runtime.internal.d_2;

/**
 * Declared abstract and has only static members, so it is used through its fields and never
 * instantiated.
 */
public abstract class SalesListComposables {
   public static final d_2 salesListActionLambda;
   public static final d_2 salesListDateLambda;
   public static final d_2 salesListDetailLambda;
   public static final d_2 salesListDialogLambda;
   public static final d_2 salesListEmptyLambda;
   public static final d_2 salesListErrorLambda;
   public static final d_2 salesListFilterLambda;
   public static final d_2 salesListFooterLambda;
   public static final d_2 salesListHeaderLambda;
   public static final d_2 salesListLoadingLambda;
   public static final d_2 salesListPagerLambda;
   public static final d_2 salesListRefreshLambda;
   public static final d_2 salesListRowLambda;
   public static final d_2 salesListSearchLambda;
   public static final d_2 salesListSortLambda;
   public static final d_2 salesListTotalLambda;

   static {
      // Runs once, when the class is first initialized, and before the field initializers further
      // down.
      salesListHeaderLambda = new d_2(1743734790, SalesTextContent.header, false);
      // This field and salesListFooterLambda both wrap SalesButtonContent.clearLabel, so a field's
      // name here does not show which content it holds; check the right-hand side.
      salesListEmptyLambda = new d_2(-1182759231, SalesButtonContent.clearLabel, false);
      salesListRowLambda = new d_2(526199149, SalesTextContent.cancelledLabel, false);
      salesListFooterLambda = new d_2(2006277694, SalesButtonContent.clearLabel, false);
      salesListFilterLambda = new d_2(-499346823, SalesTextContent.partiallyPaidLabel, false);
      salesListSearchLambda = new d_2(378609050, SalesTextContent.searchPlaceholder, false);
      salesListSortLambda = new d_2(458379298, SalesTextContent.searchIcon, false);
      salesListDateLambda = new d_2(1802112857, SalesTextContent.fromDateLabel, false);
      salesListTotalLambda = new d_2(-2044738854, SalesTextContent.toDateLabel, false);
      salesListDetailLambda = new d_2(111464089, SalesTextContent.refundedLabel, false);
      salesListActionLambda = new d_2(-1345741808, SalesTextContent.clearSearchIcon, false);
      salesListDialogLambda = new d_2(-203394223, SalesTextContent.allLabel, false);
      salesListErrorLambda = new d_2(-1425820825, SalesTextContent.completedLabel, false);
      salesListLoadingLambda = new d_2(-1036201570, SalesTextContent.pendingLabel, false);
      // Holds the same content as posButtonContent below, but under a different key, so the two
      // are separate objects.
      salesListPagerLambda = new d_2(798030373, SalesButtonContent.newSaleContent, false);
      salesListRefreshLambda = new d_2(-1146872104, SalesButtonContent.applyFiltersLabel, false);
   }

   // The contents under the names the list's pieces use (title/subtitle, search field, filter chips and dates,
   // filter buttons, the new-sale and load-more buttons).
   public static final d_2 salesListClearLambda = new d_2(-1145735570, SalesTextContent.clearSearchIcon, false);
   /**
    * Created after the static block has finished; posButtonContent and salesListPagerLambda are
    * not the same reference.
    */
   public static final d_2 posButtonContent = new d_2(1511305466, SalesButtonContent.newSaleContent, false);
   public static final d_2 loadMoreButtonContent = new d_2(-712290937, SalesButtonContent.loadMoreLabel, false);
   /**
    * The six status labels from here to partiallyPaidLabel reuse SalesTextContent labels that the
    * static block also wraps, each with a fresh key.
    */
   public static final d_2 allStatusLabel = new d_2(873524417, SalesTextContent.allLabel, false);
   public static final d_2 completedLabel = new d_2(-1611760946, SalesTextContent.completedLabel, false);
   public static final d_2 pendingLabel = new d_2(2097561095, SalesTextContent.pendingLabel, false);
   public static final d_2 cancelledLabel = new d_2(-1060237862, SalesTextContent.cancelledLabel, false);
   public static final d_2 refundedLabel = new d_2(-322733345, SalesTextContent.refundedLabel, false);
   public static final d_2 partiallyPaidLabel = new d_2(1549816972, SalesTextContent.partiallyPaidLabel, false);
   /**
    * The from-date and to-date labels are also wrapped above, as salesListDateLambda and
    * salesListTotalLambda.
    */
   public static final d_2 dateFromLabel = new d_2(-1793027113, SalesTextContent.fromDateLabel, false);
   public static final d_2 dateToLabel = new d_2(1004183422, SalesTextContent.toDateLabel, false);
}
