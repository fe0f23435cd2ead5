package com.caldatec.feature.snapcheck

/**
 * InventoryCallbackAdapter's snapcheck kinds (24 to 27), the bound one-argument view-model callbacks of the snapcheck
 * screens that R8 merged with inventory, sales and POS callbacks; built here, where the snapcheck screens need them
 * (the original class keeps the same kinds).
 */
internal class SnapCheckCallbackRef(private val kind: Int, private val receiver: Any) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val value = arg as? String
        when (kind) {
            24 -> (receiver as SnapCheckViewModel2).setActiveIndex((arg as Number).toInt())
            25 -> (receiver as SnapCheckViewModel2).note.value = value!!
            26 -> (receiver as SnapCheckListViewModel).run {
                query.value = value
                // A new query always restarts paging from page 1 before the reload.
                currentPage.intValue = 1
                reload()
            }
            27 -> (receiver as SnapCheckViewModel).note.value = value!!
        }
    }
}

/** A bound view-model action in the form the screens build it (arity, receiver, owner, name, signature, flags, kind). */
internal fun InventoryActionRef(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, which: Int): () -> Any =
    com.caldatec.feature.sales.inventory.InventoryActionRef(which, receiver)

/** A bound one-argument view-model callback in the form the screens build it. */
internal fun InventoryCallbackAdapter(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int): (Any?) -> Unit =
    SnapCheckCallbackRef(kind, receiver)
