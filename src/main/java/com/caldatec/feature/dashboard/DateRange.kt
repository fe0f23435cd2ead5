package com.caldatec.feature.dashboard

/** The dashboard's sales period; the order is the one the empty-sales message picks by ordinal. */
enum class DateRange { TODAY, WEEK, MONTH, CUSTOM }

/** DateRange as the sales title names it. */
typealias SalesTimeRange = DateRange

/** A recent sale (RecentSale) as the sales loader builds it. */
typealias SalesItem = RecentSale
