package format

/** The shared outlined helper util.BusinessLabelFormatter (adapter writes, label concatenation, path start). */
typealias BusinessLabelFormatter = util.BusinessLabelFormatter
