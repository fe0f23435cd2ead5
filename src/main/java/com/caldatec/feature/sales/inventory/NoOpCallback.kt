/*
 * A callback that does nothing for any index; the companion keeps one shared instance for each
 * index from 0 through 6.
 */
package com.caldatec.feature.sales.inventory

class NoOpCallback(
    private val index: Int,
) : () -> Unit {

    /**
     * Every branch, else included, is empty, so the result is Unit whatever the index.
     */
    override fun invoke() = when (index) {
        0 -> {}
        1 -> {}
        2 -> {}
        3 -> {}
        4 -> {}
        5 -> {}
        else -> {}
    }

    companion object {
        val NoOpZero = NoOpCallback(0)
        val NoOpOne = NoOpCallback(1)
        val NoOpTwo = NoOpCallback(2)
        val NoOpThree = NoOpCallback(3)
        val NoOpFour = NoOpCallback(4)
        val NoOpFive = NoOpCallback(5)
        val NoOpSix = NoOpCallback(6)
    }
}
