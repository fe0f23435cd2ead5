package androidx.compose.ui.graphics

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjuster
import java.time.temporal.TemporalAdjusters

/** The app's shared date helpers, which R8 placed under this name: m() the date formatter, o() the week start, k(date) the month start. */
object x_2 {
    /** A date such as "Mar 05, 2025" (a new formatter each call). */
    @JvmStatic fun m(): DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")

    /** Adjusts a date back to the Monday of its week (the same day when it is a Monday). */
    @JvmStatic fun o(): TemporalAdjuster = TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)

    /** The first day of [date]'s month. */
    @JvmStatic fun k(date: LocalDate): LocalDate = date.withDayOfMonth(1)
}
