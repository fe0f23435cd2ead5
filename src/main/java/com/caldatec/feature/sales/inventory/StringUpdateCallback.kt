package com.caldatec.feature.sales.inventory

class StringUpdateCallback(private val onUpdate: OnItemClickAction) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A null or non-String argument throws before onUpdate is called.
        val newVal = p1 as String
        onUpdate(StringFieldUpdate(newVal))
        return Unit
    }
}
