/*
 * Holds the state of the snapcheck create form as Compose state objects, which screens read and
 * write directly: draft rows, note, lock flag, error text, store list, selected store and busy
 * flags. submit checks the rows in a fixed order and, only if every check passes, launches
 * SubmitSnapCheckTask on viewModelScope; selectStore launches StoreSelectedTask the same way.
 * Drafts are kept as JSON under one key in private SharedPreferences, written by saveDraft and
 * removed by clearDraft. The last members are the names that the screen's reference objects are
 * bound to.
 */
package com.caldatec.feature.snapcheck

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.feature.sales.inventory.InventoryActionRef
import com.google.gson.Gson
import com.caldatec.core.data.repository.SnapCheckRepository
import com.caldatec.core.network.api.SnapCheckResponse
import com.caldatec.core.network.api.StoreResponse
import kotlinx.coroutines.launch

open class SnapCheckViewModel2(
    val repository: SnapCheckRepository,
    context: Context
) : ViewModel() {

    val items: SnapshotStateList<SnapCheckDraftItem>
    val note: MutableState<String>
    val locked: MutableState<Boolean>
    val errorMessage: MutableState<String?>
    val pendingMessage: MutableState<String?>
    val editedValues: MutableState<List<StoreResponse>>
    /**
     * Starts at -1, and submit treats any value of 0 or below as no store chosen.
     */
    val selectedStoreIndex: MutableIntState
    val isStoreLoading: MutableState<Boolean>
    val isBusy: MutableState<Boolean>
    val isConfirmed: MutableState<Boolean>
    val isUploading: MutableState<Boolean>
    val prefs: SharedPreferences
    val isSaved: MutableState<Boolean>

    init {
        items = SnapshotStateList()
        note = mutableStateOf("")
        locked = mutableStateOf(false)
        errorMessage = mutableStateOf(null)
        pendingMessage = mutableStateOf(null)
        editedValues = mutableStateOf(emptyList())
        selectedStoreIndex = mutableIntStateOf(-1)
        isStoreLoading = mutableStateOf(false)
        isBusy = mutableStateOf(false)
        isConfirmed = mutableStateOf(false)
        isUploading = mutableStateOf(false)
        // The preferences file is opened once here; saveDraft and clearDraft both work on its
        // snapcheck_draft key.
        prefs = context.getSharedPreferences("snapcheck_prefs", Context.MODE_PRIVATE)
        isSaved = mutableStateOf(false)
    }

    /**
     * Removes the stored draft as well as the rows in memory, and resets isSaved to false.
     */
    fun clearDraft() {
        prefs.edit().remove("snapcheck_draft").apply()
        items.clear()
        isSaved.value = false
    }

    /**
     * force is only handed on to SubmitSnapCheckTask; none of the checks depend on it.
     */
    fun submit(force: Boolean) {
        // Rows whose fields are all blank are ignored.
        val validItems = items.filter { item ->
            item.name.isNotBlank() || item.sku.isNotBlank() || item.qty.isNotBlank()
        }
        // Checks run in this order and stop at the first failure: no rows, more than 500 rows, no
        // store, then per row the name or SKU, duplicates and quantity; for example 501 filled
        // rows fail on the count before the store is checked.
        if (validItems.isEmpty()) {
            setErrorMessage("Add at least one item with a product name or SKU.")
        } else if (validItems.size > 500) {
            setErrorMessage("Cannot submit more than 500 items in a single snapcheck.")
        } else {
            if (selectedStoreIndex.intValue <= 0) {
                setErrorMessage("Please select a store.")
            } else {
                val seenKeys = LinkedHashSet<String>()
                var index = 0
                while (true) {
                    if (index >= validItems.size) {
                        break
                    }
                    val item = validItems[index]
                    // Numbers count filtered rows only: with a blank first row and a quantity-only
                    // second row, the message names Item 1.
                    val rowNumber = index + 1
                    val name = item.name
                    val sku = item.sku
                    if (name.isBlank() && sku.isBlank()) {
                        setErrorMessage("Item $rowNumber has a quantity but no Name or SKU.")
                        return
                    }
                    // Duplicates are matched on trimmed, lower-cased SKU and name.
                    val key = "${sku.trim().lowercase()}_${name.trim().lowercase()}"
                    // For example SKU " AB1 " with name "Cola" gives ab1_cola, so a later row with
                    // AB1 and COLA is reported by its name; a row with no name is reported by its
                    // SKU.
                    if (!seenKeys.add(key)) {
                        val itemName = name.isNotBlank()
                        val displayName = if (itemName) name else sku
                        setErrorMessage("Duplicate item detected: $displayName")
                        return
                    }
                    val qtyRaw = item.qty.trim()
                    // A blank quantity is allowed; otherwise it must parse as a Double from 0 to
                    // 999999 inclusive, so "-1" or "1000000" fails and "999999" passes.
                    if (qtyRaw.isNotBlank()) {
                        val qtyVal = qtyRaw.toDoubleOrNull()
                        if (qtyVal == null) {
                            setErrorMessage("Item $rowNumber has an invalid quantity format.")
                            return
                        } else if (qtyVal < 0.0) {
                            setErrorMessage("Item $rowNumber cannot have a negative quantity.")
                            return
                        } else if (qtyVal > 999999.0) {
                            setErrorMessage("Item $rowNumber quantity is unusually large.")
                            return
                        }
                    }
                    index++
                }
                // The note is trimmed and cut to its first 1000 characters for sending; note.value
                // itself is left as typed.
                val safeNote = note.value.trim().take(1000)
                // Only validItems go to the task, so blank rows in items are never sent.
                viewModelScope.launch(
                    block = SubmitSnapCheckTask(
                        this,
                        safeNote,
                        validItems,
                        force
                    )
                )
            }
        }
    }

    fun isLocked(): Boolean {
        val value = locked.value
        return value
    }

    fun selectStore(index: Int) {
        // The index is stored before the task starts, so readers of selectedStoreIndex see the new
        // choice while the store's data is still loading.
        selectedStoreIndex.intValue = index
        viewModelScope.launch(
            block = StoreSelectedTask(
                this,
                index
            )
        )
    }

    fun saveDraft() {
        // Uses the same blank-row filter as submit but none of its checks, so a draft may hold
        // duplicates or bad quantities.
        val validItems = items.filter { item ->
            item.name.isNotBlank() || item.sku.isNotBlank() || item.qty.isNotBlank()
        }
        if (validItems.isEmpty()) {
            // With no filled rows the stored draft is removed instead of being saved as an empty
            // list.
            prefs.edit().remove("snapcheck_draft").apply()
        } else {
            prefs.edit().putString(
                "snapcheck_draft",
                Gson().toJson(validItems)
            ).apply()
        }
    }

    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }

    // ---- The names the create screen's pieces use, and its bound actions ----

    /** The snapcheck just created (and submitted); the screen leaves when it is set. */
    val pendingUploadSync = mutableStateOf<SnapCheckResponse?>(null)

    /** Set when the store's stock rows could not be loaded after the retries. */
    val _itemsLoadFailed = mutableStateOf(false)

    /** A create is running or the form is locked. */
    fun isSubmitBlocked(): Boolean = isLocked() || isUploading.value

    /** Chooses the store (by id) and loads its stock rows. */
    fun setActiveIndex(storeId: Int) = selectStore(storeId)
    /**
     * These four forward to reference objects with codes 24, 25, 16 and 17; StoreSelectorItem
     * builds its adapter with onStoreSelected and 24, and SnapCheckFormContent builds its buttons
     * with saveAsDraft and 16 and with createAndSubmit and 17.
     */
    fun onStoreSelected(storeId: Int) { com.caldatec.feature.sales.inventory.InventoryCallbackAdapter(this, 24).invoke(storeId) }
    fun onNotesChange(notes: String) { com.caldatec.feature.sales.inventory.InventoryCallbackAdapter(this, 25).invoke(notes) }
    fun saveAsDraft() { InventoryActionRef(16, this).invoke() }
    fun createAndSubmit() { InventoryActionRef(17, this).invoke() }
}
