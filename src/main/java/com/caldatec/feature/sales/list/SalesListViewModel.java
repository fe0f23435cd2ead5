/*
 * Keeps the sales list screen's state as Compose snapshot states: items, paging flags, filters,
 * search, sort, selection and errors. It also starts the loads that fill this state. The
 * constructor gives every state its start value, then launches LoadSalesCoroutine in the scope
 * from x0_2.i(this), so a first load begins as soon as the view model exists. Later loads come
 * from refresh and loadMore. refresh(true) sets currentPage back to 1 and canLoadMore back to true
 * before it launches. pageSize is fixed at 20.
 */
package com.caldatec.feature.sales.list;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z0_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.x0_2;

import com.caldatec.core.common.SearchDebouncer;
import com.caldatec.core.network.api.SaleResponse;
import java.util.List;
import com.caldatec.core.ui.components.DefaultSortOption;
import kotlin.reflect.jvm.internal.impl.load.kotlin.r_2;
import kotlinx.coroutines.a0_2;
import sales.SaleListing;

public final class SalesListViewModel extends d1_2 {
   public final MutableState<Boolean> canLoadMore;
   public final n1 currentPage;
   public final n1 customerFilter;
   public final n1 dateRange;
   public final n1 isLoading;
   public final n1 isRefreshing;
   public final n1 isSearching;
   public final n1 loadError;
   public final int pageSize;
   public final SaleListing salesRepository;
   public final r_2 salesSource;
   public final MutableState<List<SaleResponse>> salesItems;
   public final n1 selectedSale;
   public final SearchDebouncer requestTracker = new SearchDebouncer();
   public final n1 retryCount = s_2.H(0, z0_2.S);
   public final n1 selectedFilter = s_2.H(null, z0_2.S);
   public final MutableState<String> searchQuery = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
   public final n1 sortOrder = s_2.H(null, z0_2.S);
   public final n1 sortState = s_2.H(DefaultSortOption.INSTANCE, z0_2.S);
   /** The number of sales the server counts for the filters (set by a reset load). */
   public final MutableState<Integer> totalCount = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
   /** True while a further page is loading (footer indicator). */
   public final MutableState<Boolean> isLoadingMore = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

   public SalesListViewModel(SaleListing salesRepository, r_2 salesSource) {
      this.salesRepository = salesRepository;
      this.salesSource = salesSource;
      // Starts as an empty list, so the screen has a list to show before the first load ends.
      this.salesItems = SnapshotStateKt.mutableStateOf(java.util.Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
      this.selectedSale = s_2.H(null, z0_2.S);
      Boolean initialFalse = Boolean.FALSE;
      this.isLoading = s_2.H(initialFalse, z0_2.S);
      this.isSearching = s_2.H(initialFalse, z0_2.S);
      this.loadError = s_2.H(null, z0_2.S);
      this.isRefreshing = s_2.H(initialFalse, z0_2.S);
      this.dateRange = s_2.H(null, z0_2.S);
      this.customerFilter = s_2.H(null, z0_2.S);
      // Pages count from 1, and refresh(true) sets this value back to 1.
      this.currentPage = s_2.H(1, z0_2.S);
      // Starts true, so a first refresh(false) is allowed to launch a load.
      this.canLoadMore = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
      this.pageSize = 20;
      // Called only after every field has its start value, so the launched coroutine reads no
      // unset field.
      a0_2.r(x0_2.i(this), null, null, new LoadSalesCoroutine(this, null), 3);
   }

   // A reset starts again from the first page; otherwise a load only runs while more pages remain.
   public final void refresh(boolean reset) {
      MutableState<Boolean> canLoadMore = this.canLoadMore;
      if(reset) {
         this.currentPage.setValue(1);
         canLoadMore.setValue(true);
      }

      // refresh(false) returns here while canLoadMore is false. refresh(true) always passes,
      // because it has just set canLoadMore to true.
      if(!((Boolean)canLoadMore.getValue()).booleanValue() && !reset) {
         return;
      }

      // The reset flag is passed to LoadMoreSalesCoroutine, so one coroutine type serves both a
      // fresh load from page 1 and a further page.
      a0_2.r(x0_2.i(this), null, null, new LoadMoreSalesCoroutine(this, reset, null), 3);
   }

   /** The next page (the footer's load-more button): InventoryActionRef's action 14, only when no load runs. */
   public final void loadMore() {
      // Builds an InventoryActionRef with code 14 and this view model, then invokes it at once;
      // that class does the work.
      new com.caldatec.feature.sales.inventory.InventoryActionRef(14, this).invoke();
   }
}
