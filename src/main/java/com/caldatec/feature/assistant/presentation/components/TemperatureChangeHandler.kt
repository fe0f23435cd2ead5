package com.caldatec.feature.assistant.presentation.components

class TemperatureChangeHandler(private val onUpdateTemperature: (Double) -> Unit) : (Any?) -> Unit {
    // The slider reports a float; the callback takes a double
    override fun invoke(value: Any?) {
        // A non-Number value, including null, throws ClassCastException. Rounding through float
        // means 0.7 reaches the callback as about 0.699999988.
        val floatValue = (value as Number).toFloat()
        onUpdateTemperature(floatValue.toDouble())
    }
}
