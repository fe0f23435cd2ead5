package com.caldatec.feature.sales.list;

import androidx.compose.runtime.internal.d_2;

/**
 * Holds only static constants and is never instantiated. Each field is created once, when the
 * class is first loaded, and then shared by every caller.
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
      // Every final field declared above must be assigned exactly once in this block, or the class
      // does not compile. Assignment order differs from declaration order but each entry stands
      // alone.
      salesListHeaderLambda = new d_2(1743734790, SalesTextContent.HEADER, false);
      // Empty, search, pager and refresh take their content from SalesButtonContent. All other
      // entries use SalesTextContent.
      salesListEmptyLambda = new d_2(-1182759231, SalesButtonContent.EMPTY, false);
      salesListRowLambda = new d_2(526199149, SalesTextContent.ROW, false);
      salesListFooterLambda = new d_2(2006277694, SalesTextContent.FOOTER, false);
      salesListFilterLambda = new d_2(-499346823, SalesTextContent.FILTER, false);
      salesListSearchLambda = new d_2(378609050, SalesButtonContent.SEARCH, false);
      salesListSortLambda = new d_2(458379298, SalesTextContent.SORT, false);
      salesListDateLambda = new d_2(1802112857, SalesTextContent.DATE, false);
      salesListTotalLambda = new d_2(-2044738854, SalesTextContent.TOTAL, false);
      salesListDetailLambda = new d_2(111464089, SalesTextContent.DETAIL, false);
      salesListActionLambda = new d_2(-1345741808, SalesTextContent.ACTION, false);
      salesListDialogLambda = new d_2(-203394223, SalesTextContent.DIALOG, false);
      salesListErrorLambda = new d_2(-1425820825, SalesTextContent.ERROR, false);
      salesListLoadingLambda = new d_2(-1036201570, SalesTextContent.LOADING, false);
      salesListPagerLambda = new d_2(798030373, SalesButtonContent.PAGER, false);
      salesListRefreshLambda = new d_2(-1146872104, SalesButtonContent.REFRESH, false);
   }
}
