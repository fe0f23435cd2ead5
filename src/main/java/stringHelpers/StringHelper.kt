package stringHelpers

/** The three-part concatenation (util.BusinessLabelFormatter.concat), under this name. */
typealias StringHelper = util.BusinessLabelFormatter
