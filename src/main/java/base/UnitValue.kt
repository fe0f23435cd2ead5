package base

/** kotlin.Unit under another made-up package; the same as common.UnitValue. */
typealias UnitValue = common.UnitValue
