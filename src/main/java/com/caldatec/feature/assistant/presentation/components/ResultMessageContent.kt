/*
 * Forwards the captured text and isError to AssistantComponents.labeledSwitch each time it is
 * invoked with a composer.
 */
package com.caldatec.feature.assistant.presentation.components

class ResultMessageContent(
    private val changed: Int,
    private val text: String,
    private val isError: Boolean
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        (p2 as Number).toInt()
        // Passes s_2.R of changed with bit 1 set; p2 is ignored.
        AssistantComponents.labeledSwitch(text, isError, composer, androidx.compose.runtime.s_2.R(changed or 1))
        return Unit
    }
}
