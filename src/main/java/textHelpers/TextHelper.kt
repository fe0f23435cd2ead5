package textHelpers

/** The three-part concatenation (util.BusinessLabelFormatter.concat), under this name. */
typealias TextHelper = util.BusinessLabelFormatter
