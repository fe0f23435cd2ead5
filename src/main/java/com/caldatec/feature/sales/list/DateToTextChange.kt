package com.caldatec.feature.sales.list

/** Emits null when the date-to text is cleared. */
internal class DateToTextChange(
    private val onDateToChange: (String?) -> Unit,
) : (String) -> Unit {
    /**
     * Empty text becomes null; the panel turns null back into empty text.
     */
    override fun invoke(it: String) = onDateToChange(it.ifEmpty { null })
}
