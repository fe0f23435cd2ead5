package s7

/** The sales page loader sales.SaleListing, as ReceiptsViewModel names it. */
typealias c_2 = sales.SaleListing
