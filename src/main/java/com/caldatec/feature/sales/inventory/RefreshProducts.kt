package com.caldatec.feature.sales.inventory

import kotlin.jvm.internal.FunctionReference

/**
 * A bound reference to one of InventoryViewModel's no-argument actions (R8 merged them into one class; [kind] picks
 * the action): 10 onClearSearch (the search box's clear icon), 11 refreshProducts (the list's retry).
 */
class RefreshProducts(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), () -> Any? {
    // FunctionReference is a Function<Any?>: the reference returns Unit as Any?.
    override fun invoke(): Any? {
        val viewModel = receiver as InventoryViewModel
        when (kind) {
            10 -> viewModel.onClearSearch()
            else -> viewModel.refreshProducts()
        }
        return Unit
    }
}

/** The same reference as InventoryScreenContent2 names it for the clear icon (CollapseMenuAction's other shape). */
internal fun CollapseMenuAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Int,
): () -> Any? = RefreshProducts(arity, receiver, owner, name, signature, flags, kind)
