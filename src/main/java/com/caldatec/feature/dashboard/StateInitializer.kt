/*
 * Returns either Unit or a fresh s_2.H(false, z0_2.S) result, depending on an integer kind fixed
 * at construction. Kinds 0 through 22 return Unit and do nothing else. Any other kind, including a
 * negative one, takes the else branch and builds a new value on every call. The companion exposes
 * one preset instance for each kind from 0 to 29.
 */
package com.caldatec.feature.dashboard

class StateInitializer(
    private val kind: Int,
) : Function0<Any> {
    /**
     * For example, StateInitializer(22).invoke() returns Unit, while StateInitializer(23).invoke()
     * returns a new s_2.H result on each call.
     */
    override fun invoke(): Any = when (kind) {
        in 0..22 -> Unit
        else -> androidx.compose.runtime.s_2.H(false, androidx.compose.runtime.z0_2.S)
    }

    /**
     * The 23 NoOpAction presets cover kinds 0 to 22, and the 7 StateFactory presets cover kinds 23
     * to 29. A new kind above 22 lands in the else branch without other changes.
     */
    companion object {
        val NoOpAction0 = StateInitializer(0)
        val NoOpAction1 = StateInitializer(1)
        val NoOpAction2 = StateInitializer(2)
        val NoOpAction3 = StateInitializer(3)
        val NoOpAction4 = StateInitializer(4)
        val NoOpAction5 = StateInitializer(5)
        val NoOpAction6 = StateInitializer(6)
        val NoOpAction7 = StateInitializer(7)
        val NoOpAction8 = StateInitializer(8)
        val NoOpAction9 = StateInitializer(9)
        val NoOpAction10 = StateInitializer(10)
        val NoOpAction11 = StateInitializer(11)
        val NoOpAction12 = StateInitializer(12)
        val NoOpAction13 = StateInitializer(13)
        val NoOpAction14 = StateInitializer(14)
        val NoOpAction15 = StateInitializer(15)
        val NoOpAction16 = StateInitializer(16)
        val NoOpAction17 = StateInitializer(17)
        val NoOpAction18 = StateInitializer(18)
        val NoOpAction19 = StateInitializer(19)
        val NoOpAction20 = StateInitializer(20)
        val NoOpAction21 = StateInitializer(21)
        val NoOpAction22 = StateInitializer(22)
        val StateFactory23 = StateInitializer(23)
        val StateFactory24 = StateInitializer(24)
        val StateFactory25 = StateInitializer(25)
        val StateFactory26 = StateInitializer(26)
        val StateFactory27 = StateInitializer(27)
        val StateFactory28 = StateInitializer(28)
        val StateFactory29 = StateInitializer(29)
    }
}
