/*
 * Holds the application graph and one ProviderFactory per feature screen, each tagged with a fixed
 * integer id from 0 to 29 that ProviderFactory.get() switches on to pick the view model it builds.
 * The constructor stores the graph first and then hands both the graph and this component to every
 * factory. The factories only keep those references, so nothing is created until get() is called.
 * provideLoader and newPresenterFactory build small collaborators from the graph's repositories
 * that several of those view models receive, and each call yields a new object.
 */
package com.caldatec;

import com.caldatec.core.data.repository.BootstrapRepository;
import com.caldatec.core.data.repository.SalesRepository;
import entrypoint.GraphEntryPoint;
import sales.SaleListing;
import scope.ScopedComponent;
import security.SecurityGate;

public final class FeatureComponent implements ScopedComponent, GraphEntryPoint {
  /**
   * Every factory also reads this graph through component.singleton, and it is the same object
   * passed to them as their app argument, so both routes reach the same providers.
   */
  public final AppGraph singleton;

  public final ProviderFactory accountSecurityViewModelProvider;

  public final ProviderFactory assistantViewModelProvider;

  /**
   * Id 2 makes ProviderFactory return an AccountDataLoader built over the account repository and a
   * fresh SecurityGate.
   */
  public final ProviderFactory accountSecurityViewModelProvider2;

  public final ProviderFactory businessSelectionViewModelProvider;

  public final ProviderFactory settingsViewModelProvider;

  public final ProviderFactory customerListViewModelProvider;

  public final ProviderFactory globalSearchViewModelProvider;

  public final ProviderFactory dashboardViewModelProvider;

  public final ProviderFactory devToolsViewModelProvider;

  public final ProviderFactory expenseListViewModelProvider;

  public final ProviderFactory forgotPasswordViewModelProvider;

  public final ProviderFactory inventoryViewModelProvider;

  public final ProviderFactory loginViewModelProvider;

  public final ProviderFactory updateViewModelProvider;

  public final ProviderFactory accountViewModelProvider;

  public final ProviderFactory scannerViewModelProvider;

  public final ProviderFactory posViewModelProvider;

  public final ProviderFactory productFormViewModelProvider;

  public final ProviderFactory inventoryViewModelProvider2;

  public final ProviderFactory inventoryFormViewModelProvider;

  public final ProviderFactory quickActionsViewModelProvider;

  public final ProviderFactory receiptsViewModelProvider;

  public final ProviderFactory registerViewModelProvider;

  public final ProviderFactory saleDetailViewModelProvider;

  public final ProviderFactory salesListViewModelProvider;

  public final ProviderFactory scannerViewModelProvider2;

  public final ProviderFactory snapCheckCaptureViewModelProvider;

  public final ProviderFactory snapCheckListViewModelProvider;

  public final ProviderFactory snapCheckViewModelProvider;

  public final ProviderFactory transactionsViewModelProvider;

  /**
   * The integer ids are matched by the switch in ProviderFactory.get(), so renumbering or reusing
   * one here silently changes which view model a field yields. An id outside 0 to 29 is accepted
   * here and only fails, with an AssertionError, when get() is called.
   */
  public FeatureComponent(AppGraph singleton,
      SubComponent customerMgtSubcomponent) {
    this.singleton = singleton;
    this.accountSecurityViewModelProvider = new ProviderFactory(singleton, this, 0);
    this.assistantViewModelProvider = new ProviderFactory(singleton, this, 1);
    this.accountSecurityViewModelProvider2 = new ProviderFactory(singleton, this, 2);
    this.businessSelectionViewModelProvider = new ProviderFactory(singleton, this, 3);
    this.settingsViewModelProvider = new ProviderFactory(singleton, this, 4);
    this.customerListViewModelProvider = new ProviderFactory(singleton, this, 5);
    this.globalSearchViewModelProvider = new ProviderFactory(singleton, this, 6);
    this.dashboardViewModelProvider = new ProviderFactory(singleton, this, 7);
    this.devToolsViewModelProvider = new ProviderFactory(singleton, this, 8);
    this.expenseListViewModelProvider = new ProviderFactory(singleton, this, 9);
    this.forgotPasswordViewModelProvider = new ProviderFactory(singleton, this, 10);
    this.inventoryViewModelProvider = new ProviderFactory(singleton, this, 11);
    this.loginViewModelProvider = new ProviderFactory(singleton, this, 12);
    this.updateViewModelProvider = new ProviderFactory(singleton, this, 13);
    this.accountViewModelProvider = new ProviderFactory(singleton, this, 14);
    this.scannerViewModelProvider = new ProviderFactory(singleton, this, 15);
    this.posViewModelProvider = new ProviderFactory(singleton, this, 16);
    this.productFormViewModelProvider = new ProviderFactory(singleton, this, 17);
    this.inventoryViewModelProvider2 = new ProviderFactory(singleton, this, 18);
    this.inventoryFormViewModelProvider = new ProviderFactory(singleton, this, 19);
    this.quickActionsViewModelProvider = new ProviderFactory(singleton, this, 20);
    this.receiptsViewModelProvider = new ProviderFactory(singleton, this, 21);
    this.registerViewModelProvider = new ProviderFactory(singleton, this, 22);
    this.saleDetailViewModelProvider = new ProviderFactory(singleton, this, 23);
    this.salesListViewModelProvider = new ProviderFactory(singleton, this, 24);
    this.scannerViewModelProvider2 = new ProviderFactory(singleton, this, 25);
    this.snapCheckCaptureViewModelProvider = new ProviderFactory(singleton, this, 26);
    this.snapCheckListViewModelProvider = new ProviderFactory(singleton, this, 27);
    this.snapCheckViewModelProvider = new ProviderFactory(singleton, this, 28);
    this.transactionsViewModelProvider = new ProviderFactory(singleton, this, 29);
  }

  /**
   * Builds a new SaleListing over the sales repository on every call. ProviderFactory uses it for
   * ids 7, 21 and 24, so the dashboard, receipts and sales list view models never share one
   * listing from this method.
   */
  public static SaleListing provideLoader(FeatureComponent component) {
    return new SaleListing((SalesRepository) component.singleton.salesRepositoryProvider.get());
  }

  /**
   * Returns a new SecurityGate over the bootstrap repository on every call, so view models never
   * share one obtained through this method.
   */
  public final SecurityGate newPresenterFactory() {
    // ProviderFactory calls this for ids 2, 4, 7, 12, 13, 14 and 22. The cast assumes the graph's
    // bootstrap provider yields a BootstrapRepository; any other type throws ClassCastException at
    // this line.
    return new SecurityGate((BootstrapRepository) singleton.bootstrapRepositoryProvider.get());
  }
}
