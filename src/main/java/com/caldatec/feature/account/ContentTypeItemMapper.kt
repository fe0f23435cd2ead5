/*
 * Maps an index to items[index] and returns whatever SelectorLambda.NULL_RESULT yields for that
 * item.
 */
package com.caldatec.feature.account

class ContentTypeItemMapper(
    private val items: List<*>,
) : kotlin.jvm.internal.m_2(1), x8.k_2 {
    private val contentType: x8.k_2 = SelectorLambda.NULL_RESULT

    override fun t(arg0: Any?): Any? {
        val index = (arg0 as Number).toInt()
        return contentType.t(items[index])
    }
}
