package com.caldatec.feature.sales.receipts

/** The date chips of the receipts screen; CUSTOM shows the from/to fields. */
enum class DateFilter(val label: String) {
    ALL("All"),
    TODAY("Today"),
    WEEK("This week"),
    MONTH("This month"),
    CUSTOM("Custom"),
}

/** DateFilter, as the receipts list names it. */
typealias DateFilterPreset = DateFilter
