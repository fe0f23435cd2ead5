package com.caldatec.feature.snapcheck

/** A bound view-model action in the form the screens build it (arity, receiver, owner, name, signature, flags, kind). */
internal fun InventoryActionRef(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, which: Int): () -> Any =
    com.caldatec.feature.sales.inventory.InventoryActionRef(which, receiver)

/** A bound one-argument view-model callback in the form the screens build it: the one InventoryCallbackAdapter (kinds 24 to 27). */
@Suppress("UNCHECKED_CAST") // its invoke always returns Unit
internal fun InventoryCallbackAdapter(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int): (Any?) -> Unit =
    com.caldatec.feature.sales.inventory.InventoryCallbackAdapter(arity, receiver, owner, name, signature, flags, kind) as (Any?) -> Unit
