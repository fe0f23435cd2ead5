/*
 * Sets languageMenuExpanded to true only when the captured languages list is non-empty; with an
 * empty list, invoking it leaves the state untouched.
 */
package com.caldatec.feature.account

import com.caldatec.core.network.api.LanguageInfo
import kotlin.jvm.internal.Lambda

class OpenLanguageMenuAction(
    private val languages: List<LanguageInfo>,
    private val languageMenuExpanded: androidx.compose.runtime.g1_2<Boolean>,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        if (!languages.isEmpty()) {
            languageMenuExpanded.value = true
        }
        return Unit
    }
}
