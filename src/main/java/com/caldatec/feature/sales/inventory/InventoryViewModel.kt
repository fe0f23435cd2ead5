package com.caldatec.feature.sales.inventory

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.SearchDebouncer
import com.caldatec.core.data.repository.InventoryRepository
import com.caldatec.core.data.repository.ProductWithStock
import com.caldatec.core.network.api.ProductCategoryResponse
import com.caldatec.core.network.api.ProductResponse
import com.caldatec.core.ui.components.DefaultSortOption
import com.caldatec.core.ui.components.LoadMoreState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * InventoryViewModel - Manages product inventory state with pagination and search.
 *
 * Tracks:
 * - products and stocked products
 * - refresh, saving and loading flags
 * - errorMessage: user-facing error state
 * - Search/filter/sort/category/unit filters
 * - Pagination state (page, hasMore, pageSize)
 * - Edit, image and delete dialog state
 */
public class InventoryViewModel(
    public val inventoryRepository: InventoryRepository
) : ViewModel() {

    /** Products of the loaded pages. */
    public val products = mutableStateOf<List<ProductWithStock>>(emptyList())

    /** Total number of products matching current filters. */
    public val totalCount = mutableStateOf<Int>(0)

    /** Products that are in stock. */
    public val stockedProducts = mutableStateOf<List<ProductWithStock>>(emptyList())

    /** Whether a fetch from the server is in progress. */
    public val isRefreshing = mutableStateOf<Boolean>(false)

    /** Whether a save/update operation is in progress. */
    public val isSaving = mutableStateOf<Boolean>(false)

    /** User-facing error message. Null when no error. */
    public val errorMessage = mutableStateOf<String?>(null)

    /** Product currently being viewed in detail. */
    public val selectedProduct = mutableStateOf<ProductWithStock?>(null)

    /** Current search query text. */
    public val searchQuery = mutableStateOf<String>("")

    /** Whether a reload is in progress. */
    public val isLoading = mutableStateOf<Boolean>(false)

    /** Selected category filter ID (null = all). */
    public val selectedCategory = mutableStateOf<Int?>(null)

    /** Current page number (1-indexed). */
    public val page = mutableStateOf<Int>(1)

    /** Whether there are more pages to load. */
    public val hasMore = mutableStateOf<Boolean>(true)

    /** Current sort option. */
    public val sortOption = mutableStateOf<LoadMoreState>(DefaultSortOption)

    /** Whether filter panel is visible. */
    public val showFilters = mutableStateOf<Boolean>(false)

    /** Selected unit filter ID (null = all). */
    public val selectedUnit = mutableStateOf<String?>(null)

    /** Product pending deletion confirmation. */
    public val pendingDeleteProduct = mutableStateOf<String?>(null)

    /** Items per page. */
    public val pageSize: Int = 20

    /** Backend product being edited. */
    public val editingProduct = mutableStateOf<ProductResponse?>(null)

    /** Selected product image URI for upload. */
    public val selectedImageUri = mutableStateOf<Uri?>(null)

    /** Whether the image source picker bottom sheet is visible. */
    public val showSourcePicker = mutableStateOf<Boolean>(false)

    /** Whether the delete confirmation dialog is visible. */
    public val showDeleteDialog = mutableStateOf<Boolean>(false)

    public val requestGuard: SearchDebouncer = SearchDebouncer()

    /** The running product fetch, cancelled when paging restarts. */
    public var fetchJob: Job? = null

    /**
     * This init must stay below fetchJob. A later `= null` initializer would run after it and drop
     * the first job. The first call starts a page-1 fetch, since hasMore starts true and
     * isRefreshing false.
     */
    init {
        loadProducts(false)
    }

    /** The currently held products. */
    public val currentProducts: List<ProductWithStock>
        get() = products.value

    /**
     * Starts fetching products. With [refresh], paging restarts at page 1 and a running
     * fetch is cancelled; otherwise nothing happens when there are no more pages or a
     * fetch is already running.
     */
    public fun loadProducts(refresh: Boolean) {
        if (refresh) {
            // Paging is reset before the guards below run, so a refresh always gets past them.
            page.value = 1
            hasMore.value = true
            // The old job is cancelled so an earlier fetch cannot keep running after paging
            // restarts at page 1.
            fetchJob?.cancel()
        }
        // With no more pages, a non-refresh call does nothing.
        if (!hasMore.value && !refresh) return
        // This guard stops a second page fetch from starting while isRefreshing is true; refresh
        // ignores it.
        if (isRefreshing.value && !refresh) return

        // The job is kept so the next refresh can cancel it.
        fetchJob = viewModelScope.launch(block = FetchProductsCoroutine(this, refresh, null))
    }

    /** selectedCategory, as the category chips name it. */
    public val selectedCategoryId: MutableState<Int?> get() = selectedCategory

    /** Name of the selected category filter. */
    public val selectedCategoryName = mutableStateOf<String?>(null)

    /** The merchant's categories (chips of the product list, the categories screen). */
    public val categories = mutableStateOf<List<ProductCategoryResponse>>(emptyList())

    /** How the product list is ordered. */
    public val productSort = mutableStateOf(ProductSort.NAME)

    /** Pending snackbar text (a delete's outcome) and its detail: the states SnackbarErrorClear shows and clears. */
    public val snackbarMessage: MutableState<String?> get() = pendingDeleteProduct
    public val snackbarDetail: MutableState<String?> get() = selectedUnit

    /** 1 while a further page loads (the list's footer bar), else 0. */
    public val loadingMoreCount: State<Int> = derivedStateOf { if (isRefreshing.value && page.value > 1) 1 else 0 }

    /** Reloads from page 1 (retry, pull to refresh, top bar refresh). */
    public fun refreshProducts() = loadProducts(true)

    /** Reloads the stock screen's products (its refresh and retry). */
    public fun refreshStockedProducts() {
        stockedProducts.value = emptyList()
        viewModelScope.launch(block = LoadStockedProductsCoroutine(this, null))
    }

    /** refreshProducts, as the category chips and the list's retry (refreshAction) name it. */
    public fun refresh(reset: Boolean = true) = loadProducts(reset)

    /** Reloads the categories. */
    public fun refreshCategories() {
        viewModelScope.launch { loadInventoryCoroutine() }
    }

    /** Deletes a product, then reloads (DeleteProductCoroutine). */
    public fun deleteProduct(productId: Int) {
        viewModelScope.launch { deleteProductCoroutine(productId) }
    }

    /** The search box: shows the query at once, searches after the debounce. */
    public fun onSearchQueryChange(query: String) {
        InventoryCallbackAdapter(this, 16).invoke(query)
    }

    /** The clear icon of the search box. */
    public fun onClearSearch() = onSearchQueryChange("")

    /** Picks a category chip (null: all) and reloads. */
    public fun selectCategory(category: ProductCategoryResponse?) {
        if (category == null) {
            selectedCategoryId.value = null
            selectedCategoryName.value = null
            refresh(true)
        } else {
            SelectCategoryAction(this, category)()
        }
    }

    /** Featured products only (toggleFeatured turns it on and off and reloads). */
    public val isFeatured = mutableStateOf(false)

    /** The loaded products in the chosen order (the featured ones only while isFeatured is set). */
    public val sortedProducts: List<ProductWithStock>
        get() = when (productSort.value) {
            ProductSort.NAME -> products.value.sortedBy { it.product.name.lowercase() }
            ProductSort.PRICE -> products.value.sortedBy { it.product.sellingPrice.toBigDecimalOrNull() }
            ProductSort.STOCK -> products.value.sortedBy { it.availableQty }
        }.filter { !isFeatured.value || it.product.isFeatured }

    /** The list's Low Stock (primary) and Out of Stock (secondary) filter chips. */
    public val primaryFilterActive = mutableStateOf(false)
    public val secondaryFilterActive = mutableStateOf(false)

    /** sortedProducts narrowed by the filter chips that are on (the list's rows). */
    public val visibleProducts: List<ProductWithStock>
        get() = sortedProducts.filter {
            (!primaryFilterActive.value || it.isLowStock) && (!secondaryFilterActive.value || it.isOutOfStock)
        }
}

/** Orders of the product list (the sort menu). */
public enum class ProductSort(public val label: String) {
    NAME("Name"),
    PRICE("Price"),
    STOCK("Stock"),
}
