package com.caldatec.feature.sales.inventory

// kotlin function types under the made-up names this package's callers use without an import (the same as functions.*).

typealias NoArgAction = functions.NoArgAction

typealias OnItemClickAction = functions.OnItemClickAction

typealias TwoArgAction = functions.TwoArgAction
