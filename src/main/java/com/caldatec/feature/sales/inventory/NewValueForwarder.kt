package com.caldatec.feature.sales.inventory

// Passes an edited value on to the state updater.
internal class NewValueForwarder(private val onUpdate: (Any?) -> Unit) : (String) -> Unit {
	override operator fun invoke(newVal: String) {
		// The raw string is wrapped in WithNewValueLambda rather than passed on directly.
		onUpdate(WithNewValueLambda(newVal))
	}
}
