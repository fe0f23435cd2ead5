package com.caldatec.feature.sales.inventory

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.SearchDebouncer
import com.caldatec.core.data.repository.InventoryRepository
import com.caldatec.core.data.repository.ProductWithStock
import com.caldatec.core.network.api.ProductResponse
import com.caldatec.core.ui.components.DefaultSortOption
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
    public val selectedCategory = mutableStateOf<String?>(null)

    /** Current page number (1-indexed). */
    public val page = mutableStateOf<Int>(1)

    /** Whether there are more pages to load. */
    public val hasMore = mutableStateOf<Boolean>(true)

    /** Current sort option. */
    public val sortOption = mutableStateOf(DefaultSortOption)

    /** Whether filter panel is visible. */
    public val showFilters = mutableStateOf<Boolean>(false)

    /** Selected unit filter ID (null = all). */
    public val selectedUnit = mutableStateOf<String?>(null)

    /** Product pending deletion confirmation. */
    public val pendingDeleteProduct = mutableStateOf<ProductWithStock?>(null)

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
}
