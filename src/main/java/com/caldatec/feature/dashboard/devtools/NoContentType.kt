package com.caldatec.feature.dashboard.devtools

import kotlin.jvm.internal.Lambda

// Content type of the schema list items; every item has none.
public object NoContentType : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Returns null for every item, so all schema items share one content type.
     */
    override fun invoke(p1: Any?): Any? = null
}
