package texthelpers

/** The three-part concatenation (util.BusinessLabelFormatter.concat), under this name. */
typealias MessageHelpers = util.BusinessLabelFormatter
