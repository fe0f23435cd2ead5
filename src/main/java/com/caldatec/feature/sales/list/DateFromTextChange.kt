package com.caldatec.feature.sales.list

/** Emits null when the date-from text is cleared. */
internal class DateFromTextChange(
    private val onDateFromChange: (String?) -> Unit,
) : (String) -> Unit {
    /**
     * Empty text becomes null; the panel turns null back into empty text.
     */
    override fun invoke(it: String) = onDateFromChange(it.ifEmpty { null })
}
