package common

/** kotlin.Unit, as callers read its instance (UnitValue.INSTANCE). */
class UnitValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit

        @JvmField
        val instance: Unit = Unit
    }
}
