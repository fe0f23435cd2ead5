package stringutil

/** The three-part concatenation (util.BusinessLabelFormatter.concat), under this name. */
typealias StringUtil = util.BusinessLabelFormatter
