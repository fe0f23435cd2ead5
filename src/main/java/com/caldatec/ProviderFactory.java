/*
 * Builds one view model per call of get(), choosing the class and its constructor arguments by the
 * integer id given at construction. Every dependency is pulled at that moment from the application
 * graph, either directly through app or through component.singleton, which for factories made by
 * FeatureComponent is the same graph. Several cases also ask FeatureComponent to build SaleListing
 * or SecurityGate objects. The id must lie between 0 and 29: the constructor accepts any other
 * value, and it is only rejected when get() runs. Nothing is cached here, so each call returns a
 * new instance.
 */
package com.caldatec;

import com.caldatec.core.data.biometric.BiometricPrefs;
import com.caldatec.core.data.preferences.PreferenceStore;
import com.caldatec.core.data.repository.AccountRepository;
import com.caldatec.core.data.repository.AppReleaseRepository;
import com.caldatec.core.data.repository.BiometricLoginRepository;
import com.caldatec.core.data.repository.BootstrapRepository;
import com.caldatec.core.data.repository.CustomerRepository;
import com.caldatec.core.data.repository.ExpenseRepository;
import com.caldatec.core.data.repository.InventoryRepository;
import com.caldatec.core.data.repository.MerchantRepository;
import com.caldatec.core.data.repository.NotificationRepository;
import com.caldatec.core.data.repository.OfflineRepository;
import com.caldatec.core.data.repository.SalesRepository;
import com.caldatec.core.data.repository.SearchRepository;
import com.caldatec.core.data.repository.SnapCheckRepository;
import com.caldatec.core.data.repository.UiSchemaRepository;
import com.caldatec.core.domain.usecase.account.AccountRepositoryHolder;
import com.caldatec.core.domain.usecase.account.AccountRepositoryWrapper;
import com.caldatec.core.domain.usecase.account.IsSwitchInProgressUseCase;
import com.caldatec.core.domain.usecase.account.LoadAccountUseCase;
import com.caldatec.core.domain.usecase.account.SwitchBusinessUseCase;
import com.caldatec.core.network.SessionManager;
import com.caldatec.core.network.SessionExpiryInterceptor;
import com.caldatec.core.network.ConnectivityChecker;
import com.caldatec.core.network.SessionExpiredHandler;
import com.caldatec.core.network.DeviceTrustManager;
import com.caldatec.feature.account.AccountSecurityViewModel;
import com.caldatec.feature.account.AccountDataLoader;
import com.caldatec.feature.account.AccountViewModel;
import com.caldatec.feature.account.BusinessSelectionViewModel;
import com.caldatec.feature.account.CustomerListViewModel;
import com.caldatec.feature.account.SettingsViewModel;
import com.caldatec.feature.assistant.data.RecentConversationCache;
import com.caldatec.feature.assistant.presentation.AssistantViewModel;
import com.caldatec.feature.auth.forgotpassword.ForgotPasswordViewModel;
import com.caldatec.feature.auth.login.LoginViewModel;
import com.caldatec.feature.auth.register.RegisterViewModel;
import com.caldatec.feature.dashboard.DashboardViewModel;
import com.caldatec.feature.dashboard.ExpenseListViewModel;
import com.caldatec.feature.dashboard.GlobalSearchViewModel;
import com.caldatec.feature.dashboard.QuickActionsViewModel;
import com.caldatec.feature.dashboard.devtools.DevToolsViewModel;
import com.caldatec.feature.sales.detail.SaleDetailViewModel;
import com.caldatec.feature.sales.inventory.InventoryFormViewModel;
import com.caldatec.feature.sales.inventory.InventoryViewModel;
import com.caldatec.feature.sales.inventory.InventoryViewModel2;
import com.caldatec.feature.sales.inventory.ProductFormViewModel;
import com.caldatec.feature.sales.inventory.data.local.ProductDraftRepository;
import com.caldatec.feature.sales.list.SalesListViewModel;
import com.caldatec.feature.sales.pos.PosViewModel;
import com.caldatec.feature.sales.receipts.ReceiptsViewModel;
import com.caldatec.feature.scanner.data.ScannerRepository;
import com.caldatec.feature.scanner.presentation.ScannerViewModel;
import com.caldatec.feature.scanner.presentation.ScannerViewModel2;
import com.caldatec.feature.snapcheck.SnapCheckCaptureViewModel;
import com.caldatec.feature.snapcheck.SnapCheckListViewModel;
import com.caldatec.feature.snapcheck.SnapCheckViewModel;
import com.caldatec.feature.transactions.data.TransactionsRepository;
import com.caldatec.feature.transactions.presentation.TransactionsViewModel;
import com.squareup.moshi.g0_2;
import auth.DnsResolver;
import device.DeviceInfoProvider;
import di.ValueSupplier;
import kotlin.reflect.jvm.internal.impl.load.kotlin.n_2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.r_2;
import app.platform.helper.AppPlatformHelper;
import sales.CurrencyCodes;
import security.SecurityGate;
import app.security.DeviceIdentity;
import app.security.SecurityScanner;

/** Creates the view model selected by providerId. */
public final class ProviderFactory implements ValueSupplier {
  /**
   * This graph supplies most dependencies. FeatureComponent passes the same object it stores as
   * singleton.
   */
  public final AppGraph app;

  /**
   * The owning component, used for newPresenterFactory, provideLoader and the repositories read
   * via component.singleton.
   */
  public final FeatureComponent component;

  /**
   * FeatureComponent assigns 0 to 29 in field order, so the field a factory sits in and its case
   * below must stay in step.
   */
  public final int providerId;

  /**
   * Only stores its arguments and checks nothing, which lets FeatureComponent pass this before its
   * own constructor has finished.
   */
  public ProviderFactory(AppGraph app, FeatureComponent component, int providerId) {
    this.app = app;
    this.component = component;
    this.providerId = providerId;
  }

  /**
   * Each call runs the whole branch again: it queries the graph providers, allocates fresh
   * wrappers and returns a new view model typed as Object, so callers must cast the result. A
   * provider that yields an unexpected type surfaces here as a ClassCastException.
   */
  @Override
  public final Object get() {
    switch (providerId) {
      case 0: // com.caldatec.feature.account.AccountSecurityViewModel
      // Passes nineteen objects built over the account repository and fetches it from the provider
      // once per wrapper. There are seven AccountRepositoryHolder with integers 0 to 6, and six
      // AccountRepositoryWrapper and six LoadAccountUseCase with 0 to 5 each, in mixed order.
      // Wrappers of one class share a type, so swapping two of them still compiles but hands the
      // view model a different integer in that slot. The order must therefore follow the
      // constructor's parameters exactly.
      return new AccountSecurityViewModel(
          new AccountRepositoryHolder((AccountRepository) component.singleton.accountRepositoryProvider.get(), 1),
          new AccountRepositoryWrapper((AccountRepository) component.singleton.accountRepositoryProvider.get(), 5),
          new LoadAccountUseCase((AccountRepository) component.singleton.accountRepositoryProvider.get(), 0),
          new AccountRepositoryWrapper((AccountRepository) component.singleton.accountRepositoryProvider.get(), 2),
          new LoadAccountUseCase((AccountRepository) component.singleton.accountRepositoryProvider.get(), 1),
          new AccountRepositoryHolder((AccountRepository) component.singleton.accountRepositoryProvider.get(), 0),
          new AccountRepositoryWrapper((AccountRepository) component.singleton.accountRepositoryProvider.get(), 0),
          new LoadAccountUseCase((AccountRepository) component.singleton.accountRepositoryProvider.get(), 2),
          new LoadAccountUseCase((AccountRepository) component.singleton.accountRepositoryProvider.get(), 5),
          new AccountRepositoryWrapper((AccountRepository) component.singleton.accountRepositoryProvider.get(), 4),
          new AccountRepositoryHolder((AccountRepository) component.singleton.accountRepositoryProvider.get(), 3),
          new AccountRepositoryHolder((AccountRepository) component.singleton.accountRepositoryProvider.get(), 4),
          new LoadAccountUseCase((AccountRepository) component.singleton.accountRepositoryProvider.get(), 4),
          new AccountRepositoryWrapper((AccountRepository) component.singleton.accountRepositoryProvider.get(), 3),
          new AccountRepositoryWrapper((AccountRepository) component.singleton.accountRepositoryProvider.get(), 1),
          new AccountRepositoryHolder((AccountRepository) component.singleton.accountRepositoryProvider.get(), 2),
          new AccountRepositoryHolder((AccountRepository) component.singleton.accountRepositoryProvider.get(), 5),
          new LoadAccountUseCase((AccountRepository) component.singleton.accountRepositoryProvider.get(), 3),
          new AccountRepositoryHolder((AccountRepository) component.singleton.accountRepositoryProvider.get(), 6),
          (BiometricPrefs) app.biometricPrefsProvider.get(), (DeviceTrustManager) app.deviceTrustManagerProvider.get());

      case 1: // com.caldatec.feature.assistant.presentation.AssistantViewModel
      // Also passes the context held by app.contextModule; cases 26 and 28 do the same.
      return new AssistantViewModel((RecentConversationCache) app.recentConversationCacheProvider.get(), app.contextModule.context);

      case 2: // com.caldatec.feature.account.AccountSecurityViewModel2
      // Returns an AccountDataLoader, given the account repository and a new SecurityGate from
      // newPresenterFactory.
      return new AccountDataLoader((AccountRepository) app.accountRepositoryProvider.get(), component.newPresenterFactory());

      case 3: // com.caldatec.feature.account.BusinessSelectionViewModel
      // Gets its own AppPlatformHelper built with the literal 11, the same argument case 4 uses;
      // the two view models never share that instance.
      return new BusinessSelectionViewModel(new AppPlatformHelper(11));

      case 4: // com.caldatec.feature.account.SettingsViewModel
      // The switch use case receives four things: the account repository, a fresh SecurityGate, an
      // n_2 over the bootstrap repository and the in-progress check read via component.singleton.
      // The view model then gets the in-progress check again via app, which here is the same graph
      // and provider.
      return new SettingsViewModel(new SwitchBusinessUseCase((AccountRepository) component.singleton.accountRepositoryProvider.get(), component.newPresenterFactory(), new n_2((BootstrapRepository) component.singleton.bootstrapRepositoryProvider.get()), (IsSwitchInProgressUseCase) component.singleton.isSwitchInProgressUseCaseProvider.get()), new AppPlatformHelper(11), (IsSwitchInProgressUseCase) app.isSwitchInProgressUseCaseProvider.get());

      case 5: // com.caldatec.feature.account.CustomerListViewModel
      return new CustomerListViewModel((CustomerRepository) app.customerRepositoryProvider.get());

      case 6: // com.caldatec.feature.dashboard.GlobalSearchViewModel
      return new GlobalSearchViewModel((SearchRepository) app.searchRepositoryProvider.get());

      case 7: // com.caldatec.feature.dashboard.DashboardViewModel
      // Combines a fresh SaleListing from provideLoader, an r_2 over sales, five repositories from
      // the graph and a new SecurityGate. It also takes two LoadAccountUseCase built with 5 and 2,
      // the same repository-and-integer pairs case 0 passes among its arguments.
      return new DashboardViewModel(FeatureComponent.provideLoader(component), new r_2((SalesRepository) component.singleton.salesRepositoryProvider.get()), (NotificationRepository) app.notificationRepositoryProvider.get(), (BiometricLoginRepository) app.biometricLoginRepositoryProvider.get(), component.newPresenterFactory(), (BootstrapRepository) app.bootstrapRepositoryProvider.get(), (MerchantRepository) app.merchantRepositoryProvider.get(), new LoadAccountUseCase((AccountRepository) component.singleton.accountRepositoryProvider.get(), 5), new LoadAccountUseCase((AccountRepository) component.singleton.accountRepositoryProvider.get(), 2));

      case 8: // com.caldatec.feature.dashboard.devtools.DevToolsViewModel
      return new DevToolsViewModel((UiSchemaRepository) app.uiSchemaRepositoryProvider.get(), (OfflineRepository) app.offlineRepositoryProvider.get(), (SessionManager) app.sessionManagerProvider.get());

      case 9: // com.caldatec.feature.dashboard.ExpenseListViewModel
      return new ExpenseListViewModel((ExpenseRepository) app.expenseRepositoryProvider.get());

      case 10: // com.caldatec.feature.auth.forgotpassword.ForgotPasswordViewModel
      // Here n_2 wraps the biometric login repository; cases 4 and 23 pass it the bootstrap and
      // sales repositories.
      return new ForgotPasswordViewModel(new n_2((BiometricLoginRepository) component.singleton.biometricLoginRepositoryProvider.get()));

      case 11: // com.caldatec.feature.sales.inventory.InventoryViewModel
      return new InventoryViewModel((InventoryRepository) app.inventoryRepositoryProvider.get());

      case 12: // com.caldatec.feature.auth.login.LoginViewModel
      // The biometric login repository is fetched twice, once wrapped in r_2 and once passed as
      // is. Whether both fetches give one instance depends on the graph's provider, not on this
      // code.
      return new LoginViewModel(new r_2((BiometricLoginRepository) component.singleton.biometricLoginRepositoryProvider.get()), (BiometricLoginRepository) app.biometricLoginRepositoryProvider.get(), (AccountRepository) app.accountRepositoryProvider.get(), component.newPresenterFactory());

      case 13: // com.caldatec.UpdateViewModel
      // Takes ten arguments. The session-expired handler is fetched twice, passed as is and
      // wrapped in a DnsResolver, and the bootstrap repository likewise appears both inside r_2
      // and on its own.
      return new UpdateViewModel((SessionManager) app.sessionManagerProvider.get(), (BiometricLoginRepository) app.biometricLoginRepositoryProvider.get(), component.newPresenterFactory(), new r_2((BootstrapRepository) component.singleton.bootstrapRepositoryProvider.get()), (BootstrapRepository) app.bootstrapRepositoryProvider.get(), (AppReleaseRepository) app.appReleaseRepositoryProvider.get(), (SessionExpiredHandler) app.sessionExpiredHandlerProvider.get(), new DnsResolver((SessionExpiredHandler) app.sessionExpiredHandlerProvider.get()), (SessionExpiryInterceptor) app.sessionExpiryInterceptorProvider.get(), (PreferenceStore) app.preferenceStoreProvider.get());

      case 14: // com.caldatec.feature.account.AccountViewModel
      return new AccountViewModel((BiometricLoginRepository) app.biometricLoginRepositoryProvider.get(), (AccountRepository) app.accountRepositoryProvider.get(), component.newPresenterFactory());

      case 15: // com.caldatec.feature.scanner.presentation.ScannerViewModel
      return new ScannerViewModel((ScannerRepository) app.scannerRepositoryProvider.get());

      case 16: // com.caldatec.feature.sales.pos.PosViewModel
      // The sales repository is used twice, once inside CurrencyCodes and once directly. Moshi is
      // cast by its full name because only g0_2 is imported from that package.
      return new PosViewModel(new CurrencyCodes((SalesRepository) component.singleton.salesRepositoryProvider.get()), (InventoryRepository) app.inventoryRepositoryProvider.get(), (CustomerRepository) app.customerRepositoryProvider.get(), (SalesRepository) app.salesRepositoryProvider.get(), (SessionManager) app.sessionManagerProvider.get(), (com.squareup.moshi.Moshi) app.moshiProvider.get());

      case 17: // com.caldatec.feature.sales.inventory.ProductFormViewModel
      return new ProductFormViewModel((InventoryRepository) app.inventoryRepositoryProvider.get(), (BootstrapRepository) app.bootstrapRepositoryProvider.get(), (ConnectivityChecker) app.connectivityCheckerProvider.get(), (ProductDraftRepository) app.productDraftRepositoryProvider.get());

      case 18: // com.caldatec.feature.sales.inventory.InventoryViewModel2
      return new InventoryViewModel2((InventoryRepository) app.inventoryRepositoryProvider.get());

      case 19: // com.caldatec.feature.sales.inventory.InventoryFormViewModel
      return new InventoryFormViewModel((InventoryRepository) app.inventoryRepositoryProvider.get());

      case 20: // com.caldatec.feature.dashboard.QuickActionsViewModel
      return new QuickActionsViewModel((CustomerRepository) app.customerRepositoryProvider.get(), (ExpenseRepository) app.expenseRepositoryProvider.get());

      case 21: // com.caldatec.feature.sales.receipts.ReceiptsViewModel
      // Gets a SaleListing of its own, like cases 7 and 24, since provideLoader builds a new one
      // per call.
      return new ReceiptsViewModel(FeatureComponent.provideLoader(component));

      case 22: // com.caldatec.feature.auth.register.RegisterViewModel
      // Receives two SecurityGate objects: one built here over the biometric login repository and
      // one from newPresenterFactory over the bootstrap repository. Both have the same type, so
      // exchanging them would still compile but give each slot the other repository.
      return new RegisterViewModel(new SecurityGate((BiometricLoginRepository) component.singleton.biometricLoginRepositoryProvider.get()), (BiometricLoginRepository) app.biometricLoginRepositoryProvider.get(), component.newPresenterFactory());

      case 23: // com.caldatec.feature.sales.detail.SaleDetailViewModel
      // The sales repository reaches this view model twice, once inside n_2 and once directly from
      // app.
      return new SaleDetailViewModel(new n_2((SalesRepository) component.singleton.salesRepositoryProvider.get()), (SalesRepository) app.salesRepositoryProvider.get());

      case 24: // com.caldatec.feature.sales.list.SalesListViewModel
      // Uses the same pairing of a fresh SaleListing and an r_2 over sales as the dashboard in
      // case 7.
      return new SalesListViewModel(FeatureComponent.provideLoader(component), new r_2((SalesRepository) component.singleton.salesRepositoryProvider.get()));

      case 25: // com.caldatec.feature.scanner.presentation.ScannerViewModel2
      return new ScannerViewModel2((ScannerRepository) app.scannerRepositoryProvider.get());

      case 26: // com.caldatec.feature.snapcheck.SnapCheckCaptureViewModel
      // Like case 1, passes the graph's context alongside the repository. Case 28 does the same,
      // while case 27 builds its list view model without it.
      return new SnapCheckCaptureViewModel((SnapCheckRepository) app.snapCheckRepositoryProvider.get(), app.contextModule.context);

      case 27: // com.caldatec.feature.snapcheck.SnapCheckListViewModel
      return new SnapCheckListViewModel((SnapCheckRepository) app.snapCheckRepositoryProvider.get());

      case 28: // com.caldatec.feature.snapcheck.SnapCheckViewModel
      return new SnapCheckViewModel((SnapCheckRepository) app.snapCheckRepositoryProvider.get(), app.contextModule.context);

      case 29: // com.caldatec.feature.transactions.presentation.TransactionsViewModel
      // All four dependencies come straight from app providers, with no wrappers or component
      // helpers.
      return new TransactionsViewModel((TransactionsRepository) app.transactionsRepositoryProvider.get(), (DeviceIdentity) app.deviceIdentityProvider.get(), (SecurityScanner) app.securityScannerProvider.get(), (DeviceInfoProvider) app.deviceInfoProviderProvider.get());

      // Reached for any id outside 0 to 29. The AssertionError carries the id as its message, so a
      // bad id shows up at the first get(), not when the factory is made.
      default: throw new AssertionError(providerId);
    }
  }
}
