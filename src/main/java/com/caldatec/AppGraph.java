/*
 * Holds the root object graph: it stores the ContextModule it is built with and creates 51
 * di.ValueSupplier fields. Each field comes from a call to androidx.compose.runtime.n_2.s that
 * receives this graph and an index from 0 to 50. The calls run in field order, not index order,
 * and every index in that range is used exactly once. AppGraph only creates and exposes these
 * suppliers. SubComponent and FeatureFlagProvider each take an AppGraph in their constructors and
 * keep it as a field.
 */
package com.caldatec;

/**
 * AppGraph declares no methods of its own; its state is reached through public final fields, none
 * of which can be reassigned after construction.
 */
public final class AppGraph implements ApplicationComponent, components.AppComponent, generated.InjectionComponent {
    /**
     * The only value taken from outside; the constructor does no null check, so a null module is
     * stored as given.
     */
    public final modules.ContextModule contextModule;

    /**
     * Declared and assigned in the same non-numeric order. Each supplier is named by what
     * DependencyFactory builds under the index it is created with (one name each), so moving lines
     * changes creation order but not indices.
     */
    public final di.ValueSupplier deviceTrustManagerProvider;
    /**
     * Index 4, one below deviceTrustManagerProvider's 5 above it; together the first nine fields
     * take exactly the indices 0 to 8.
     */
    public final di.ValueSupplier sessionManagerProvider;
    public final di.ValueSupplier sessionExpiredHandlerProvider;
    public final di.ValueSupplier sessionExpiryInterceptorProvider;
    public final di.ValueSupplier okHttpClientProvider;
    public final di.ValueSupplier moshiProvider;
    public final di.ValueSupplier retrofitProvider;
    public final di.ValueSupplier accountApiProvider;
    public final di.ValueSupplier accountRepositoryProvider;
    /**
     * Index 9, the first field whose index equals its position in the declaration order, counting
     * from 0.
     */
    public final di.ValueSupplier biometricPrefsProvider;
    /**
     * From here through index 36, fields come in pairs, and the first of each pair takes the
     * higher index: 11 then 10, 13 then 12, and so on up to 36 then 35. Index 14 sits alone
     * between two pairs.
     */
    public final di.ValueSupplier assistantApiClientProvider;
    public final di.ValueSupplier recentConversationCacheProvider;
    public final di.ValueSupplier assistantApiProvider;
    public final di.ValueSupplier bootstrapRepositoryProvider;
    public final di.ValueSupplier isSwitchInProgressUseCaseProvider;
    public final di.ValueSupplier localeApiProvider;
    public final di.ValueSupplier appReleaseRepositoryProvider;
    public final di.ValueSupplier expenseApiProvider;
    public final di.ValueSupplier expenseRepositoryProvider;
    public final di.ValueSupplier searchApiProvider;
    public final di.ValueSupplier searchRepositoryProvider;
    public final di.ValueSupplier bannerApiProvider;
    public final di.ValueSupplier notificationRepositoryProvider;
    public final di.ValueSupplier authApiProvider;
    public final di.ValueSupplier biometricLoginRepositoryProvider;
    public final di.ValueSupplier cardApiProvider;
    public final di.ValueSupplier merchantRepositoryProvider;
    public final di.ValueSupplier faqApiProvider;
    public final di.ValueSupplier uiSchemaRepositoryProvider;
    public final di.ValueSupplier reportApiProvider;
    public final di.ValueSupplier offlineRepositoryProvider;
    public final di.ValueSupplier chatApiProvider;
    public final di.ValueSupplier customerRepositoryProvider;
    public final di.ValueSupplier productApiProvider;
    public final di.ValueSupplier inventoryRepositoryProvider;
    public final di.ValueSupplier saleApiProvider;
    public final di.ValueSupplier salesRepositoryProvider;
    /**
     * Index 37 matches its position, as do 9, 14, 40, 42 and 48 to 50; every other field is out of
     * place by one or more.
     */
    public final di.ValueSupplier preferenceStoreProvider;
    public final di.ValueSupplier pairingBarcodeApiProvider;
    public final di.ValueSupplier scannerRepositoryProvider;
    public final di.ValueSupplier connectivityCheckerProvider;
    /**
     * These three fields take 43, 42 and 41, a descending run like the 2, 1, 0 in the first block.
     */
    public final di.ValueSupplier inventoryLocalDatabaseProvider;
    public final di.ValueSupplier productDraftDaoProvider;
    public final di.ValueSupplier productDraftRepositoryProvider;
    public final di.ValueSupplier snapCheckApiProvider;
    public final di.ValueSupplier snapCheckRepositoryProvider;
    public final di.ValueSupplier transactionWebSocketClientProvider;
    public final di.ValueSupplier transactionsRepositoryProvider;
    /**
     * The last three fields take 48, 49 and 50 in ascending order, matching their positions.
     */
    public final di.ValueSupplier deviceIdentityProvider;
    public final di.ValueSupplier securityScannerProvider;
    public final di.ValueSupplier deviceInfoProviderProvider;

    /**
     * Instance initializers run before the constructor body, so self already refers to this graph
     * when contextModule is assigned; it always equals this.
     */
    public final AppGraph self = this;

    /**
     * Each call below is passed this while every field assigned after it is still null, because
     * Java runs the assignments one statement at a time.
     */
    public AppGraph(modules.ContextModule contextModule) {
        // Assigned before any supplier is created, so contextModule is set when this first escapes.
        this.contextModule = contextModule;

        // Each supplier is keyed by its index in the graph
        this.deviceTrustManagerProvider = androidx.compose.runtime.n_2.s(this, 5);
        this.sessionManagerProvider = androidx.compose.runtime.n_2.s(this, 4);
        this.sessionExpiredHandlerProvider = androidx.compose.runtime.n_2.s(this, 6);
        this.sessionExpiryInterceptorProvider = androidx.compose.runtime.n_2.s(this, 7);
        this.okHttpClientProvider = androidx.compose.runtime.n_2.s(this, 3);
        this.moshiProvider = androidx.compose.runtime.n_2.s(this, 8);
        this.retrofitProvider = androidx.compose.runtime.n_2.s(this, 2);
        this.accountApiProvider = androidx.compose.runtime.n_2.s(this, 1);
        // Index 0 is created ninth, after 5, 4, 6, 7, 3, 8, 2 and 1.
        this.accountRepositoryProvider = androidx.compose.runtime.n_2.s(this, 0);
        this.biometricPrefsProvider = androidx.compose.runtime.n_2.s(this, 9);
        this.assistantApiClientProvider = androidx.compose.runtime.n_2.s(this, 11);
        this.recentConversationCacheProvider = androidx.compose.runtime.n_2.s(this, 10);
        this.assistantApiProvider = androidx.compose.runtime.n_2.s(this, 13);
        this.bootstrapRepositoryProvider = androidx.compose.runtime.n_2.s(this, 12);
        this.isSwitchInProgressUseCaseProvider = androidx.compose.runtime.n_2.s(this, 14);
        this.localeApiProvider = androidx.compose.runtime.n_2.s(this, 16);
        this.appReleaseRepositoryProvider = androidx.compose.runtime.n_2.s(this, 15);
        this.expenseApiProvider = androidx.compose.runtime.n_2.s(this, 18);
        this.expenseRepositoryProvider = androidx.compose.runtime.n_2.s(this, 17);
        this.searchApiProvider = androidx.compose.runtime.n_2.s(this, 20);
        this.searchRepositoryProvider = androidx.compose.runtime.n_2.s(this, 19);
        this.bannerApiProvider = androidx.compose.runtime.n_2.s(this, 22);
        this.notificationRepositoryProvider = androidx.compose.runtime.n_2.s(this, 21);
        this.authApiProvider = androidx.compose.runtime.n_2.s(this, 24);
        this.biometricLoginRepositoryProvider = androidx.compose.runtime.n_2.s(this, 23);
        this.cardApiProvider = androidx.compose.runtime.n_2.s(this, 26);
        this.merchantRepositoryProvider = androidx.compose.runtime.n_2.s(this, 25);
        this.faqApiProvider = androidx.compose.runtime.n_2.s(this, 28);
        this.uiSchemaRepositoryProvider = androidx.compose.runtime.n_2.s(this, 27);
        this.reportApiProvider = androidx.compose.runtime.n_2.s(this, 30);
        this.offlineRepositoryProvider = androidx.compose.runtime.n_2.s(this, 29);
        this.chatApiProvider = androidx.compose.runtime.n_2.s(this, 32);
        this.customerRepositoryProvider = androidx.compose.runtime.n_2.s(this, 31);
        this.productApiProvider = androidx.compose.runtime.n_2.s(this, 34);
        this.inventoryRepositoryProvider = androidx.compose.runtime.n_2.s(this, 33);
        this.saleApiProvider = androidx.compose.runtime.n_2.s(this, 36);
        this.salesRepositoryProvider = androidx.compose.runtime.n_2.s(this, 35);
        // Nothing here checks indices for repeats, so an index typed twice would still compile and
        // leave some other value in 0 to 50 unused.
        this.preferenceStoreProvider = androidx.compose.runtime.n_2.s(this, 37);
        this.pairingBarcodeApiProvider = androidx.compose.runtime.n_2.s(this, 39);
        this.scannerRepositoryProvider = androidx.compose.runtime.n_2.s(this, 38);
        this.connectivityCheckerProvider = androidx.compose.runtime.n_2.s(this, 40);
        this.inventoryLocalDatabaseProvider = androidx.compose.runtime.n_2.s(this, 43);
        this.productDraftDaoProvider = androidx.compose.runtime.n_2.s(this, 42);
        this.productDraftRepositoryProvider = androidx.compose.runtime.n_2.s(this, 41);
        this.snapCheckApiProvider = androidx.compose.runtime.n_2.s(this, 45);
        this.snapCheckRepositoryProvider = androidx.compose.runtime.n_2.s(this, 44);
        this.transactionWebSocketClientProvider = androidx.compose.runtime.n_2.s(this, 47);
        this.transactionsRepositoryProvider = androidx.compose.runtime.n_2.s(this, 46);
        this.deviceIdentityProvider = androidx.compose.runtime.n_2.s(this, 48);
        this.securityScannerProvider = androidx.compose.runtime.n_2.s(this, 49);
        // Last of 51 (index 50). A new supplier needs index 51 and its own final field, and a final field
        // left unassigned here does not compile.
        this.deviceInfoProviderProvider = androidx.compose.runtime.n_2.s(this, 50);
    }
}
