package androidx.compose.foundation.text

import com.caldatec.feature.assistant.presentation.SendMessageCoroutine2
import com.caldatec.feature.assistant.presentation.AssistantViewModel
import com.caldatec.feature.assistant.presentation.ArchiveConversationSuspend
import com.caldatec.feature.assistant.presentation.SyncConversationCoroutine
import com.caldatec.feature.assistant.presentation.ApplyPeriodCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import assistant.AssistantAttachment
import assistant.AssistantConversation
import assistant.AssistantSuggestion
import assistant.ModelOption
import kotlin.jvm.internal.FunctionReferenceImpl

// The app's branches (2 to 29: bound ViewModel and activity callbacks) of t2_2.kt, which stays out of the build:
// its branches 0 (text-field key input) and 1 (pull-to-refresh drag) are library code, built from the libraries.
/**
 * One-argument function object that dispatches on selector. Each branch casts receiver and p1 to
 * the types it expects, so a selector paired with the wrong receiver or argument type throws
 * ClassCastException.
 */
class t2_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val selector: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Branch numbers must stay in step with the selector values passed to the constructors.
        return when (selector) {
            8 -> {
                val conversationId = (p1 as Number).toLong()
                val viewModel = this.receiver as AssistantViewModel
                viewModel.viewModelScope.launch(block = ArchiveConversationSuspend(viewModel, conversationId, null))
                Unit
            }

            9 -> {
                val value = p1 as String
                val viewModel = this.receiver as AssistantViewModel
                // If assistantSettings is null, the safe call keeps it null and the edit is
                // dropped. The same holds for selectors 10 to 12.
                viewModel.state =
                    viewModel.state.copy(assistantSettings = viewModel.state.assistantSettings?.copy(provider = value))
                Unit
            }

            10 -> {
                val value = p1 as String
                val viewModel = this.receiver as AssistantViewModel
                viewModel.state =
                    viewModel.state.copy(assistantSettings = viewModel.state.assistantSettings?.copy(apiKey = value))
                Unit
            }

            11 -> {
                val value = p1 as String
                val viewModel = this.receiver as AssistantViewModel
                viewModel.state =
                    viewModel.state.copy(assistantSettings = viewModel.state.assistantSettings?.copy(model = value))
                Unit
            }

            12 -> {
                val value = (p1 as Number).toDouble()
                val viewModel = this.receiver as AssistantViewModel
                viewModel.state =
                    viewModel.state.copy(assistantSettings = viewModel.state.assistantSettings?.copy(temperature = value))
                Unit
            }

            13 -> {
                val payload = p1 as String
                val viewModel = this.receiver as AssistantViewModel
                viewModel.viewModelScope.launch(block = SendMessageCoroutine2(viewModel, payload, null))
                Unit
            }

            14 -> {
                val days = (p1 as Number).toInt()
                val viewModel = this.receiver as AssistantViewModel
                viewModel.viewModelScope.launch(block = ApplyPeriodCoroutine(viewModel, days, null))
                Unit
            }

            15 -> {
                (this.receiver as AssistantViewModel).updateInputText(p1 as String)
                Unit
            }

            16 -> {
                val attachment = p1 as AssistantAttachment
                val viewModel = this.receiver as AssistantViewModel
                val existing = viewModel.state.attachments
                viewModel.state =
                    viewModel.state.copy(
                        attachments = existing.filterNot {
                            it.localUri == attachment.localUri && it.name == attachment.name
                        },
                    )
                Unit
            }

            17 -> {
                (this.receiver as AssistantViewModel).selectModel(p1 as ModelOption)
                Unit
            }

            18 -> {
                (this.receiver as AssistantViewModel).selectModel(p1 as ModelOption)
                Unit
            }

            19 -> {
                val suggestion = p1 as AssistantSuggestion
                val viewModel = this.receiver as AssistantViewModel
                // A blank prompt falls back to the label. If both are blank, nothing happens.
                val prompt =
                    suggestion.prompt
                        .ifBlank { suggestion.label }
                if (prompt.isNotBlank()) {
                    // "prefill" only fills the input; every other type also sends the message.
                    if (suggestion.type == "prefill") {
                        viewModel.state = viewModel.state.copy(inputText = prompt)
                    } else {
                        viewModel.state = viewModel.state.copy(inputText = prompt)
                        viewModel.sendMessage()
                    }
                }
                Unit
            }

            20 -> {
                val summary = p1 as AssistantConversation
                val viewModel = this.receiver as AssistantViewModel
                viewModel.viewModelScope.launch(block = SyncConversationCoroutine(viewModel, summary, null))
                Unit
            }

            // Branches 2 to 7 and 21 to 29 (shell, account, inventory) are in t2_2.kt; their owners bring them here.
            else -> throw IllegalStateException("t2_2: no branch $selector")
        }
    }
}
