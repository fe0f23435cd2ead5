/*
 * Routes single-argument callbacks from the screens into the app's ViewModels and MainActivity by
 * one selector number per bound reference. Each t2_2 is a Kotlin function reference with a bound
 * receiver; invoke switches on selector, casts the receiver and the argument to the types that
 * branch expects, and either writes ViewModel state directly or launches a coroutine in the
 * ViewModel's viewModelScope. Branches 21 to 29 share ProductEditViewModel's pattern: validate the
 * new text, copy it and its error into uiState, then restart auto-save. Every branch returns Unit,
 * and the private helpers at the end adapt call shapes that branches 6, 21, 24, 25 and 29 rely on.
 */
package androidx.compose.foundation.text

import com.caldatec.feature.account.CustomerListViewModel
import com.caldatec.feature.account.SendPhoneVerificationCoroutine
import com.caldatec.feature.account.AccountSecurityViewModel2
import com.caldatec.feature.sales.inventory.ProductEditViewModel
import com.caldatec.feature.sales.inventory.ProductAddState
import com.caldatec.feature.sales.inventory.ProductFormViewModel
import android.net.Uri
import com.caldatec.feature.account.SetLoadingCoroutine
import com.caldatec.feature.account.requestMutex
import com.caldatec.feature.account.submit
import kotlinx.coroutines.CoroutineScope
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
import com.caldatec.MainActivity
import com.caldatec.core.network.api.ReleaseArtifactDto
import com.caldatec.UpdateViewModel
import com.caldatec.DesktopLoginApprovalState
import com.caldatec.BootstrapRefreshContinuation
import com.caldatec.ApproveDesktopLoginCoroutine

// The app's branches (2 to 29: bound ViewModel and activity callbacks) of t2_2.kt, which stays out of the build:
// its branches 0 (text-field key input) and 1 (pull-to-refresh drag) are library code, built from the libraries.
class t2_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val selector: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    // Bound references to the single-argument ProductEditViewModel handlers.
    constructor(receiver: Any?, selector: Int) : this(
        1,
        receiver,
        ProductEditViewModel::class.java,
        when (selector) {
            // Selectors 22 to 29 pick a ProductEditViewModel handler by name; any other selector,
            // including 21, falls to onListPriceChange, so this constructor is meant for 21 to 29
            // only.
            22 -> "onDescriptionChange"
            23 -> "onInitialStockChange"
            24 -> "onReorderLevelChange"
            25 -> "onMinimumSellingPriceChange"
            26 -> "onTaxRateChange"
            27 -> "onMinWholesaleQtyChange"
            28 -> "onWholesaleOrderMultipleChange"
            // The one handler that takes a list rather than a String, matching branch 29's cast to
            // a list of pairs.
            29 -> "onImagesSelected"
            else -> "onListPriceChange"
        },
        when (selector) {
            // Each entry is the JVM descriptor of the method named above: for selector 26 the name
            // is onTaxRateChange and the descriptor is onTaxRateChange(Ljava/lang/String;)V, one
            // String in and void out, in step with arity 1.
            22 -> "onDescriptionChange(Ljava/lang/String;)V"
            23 -> "onInitialStockChange(Ljava/lang/String;)V"
            24 -> "onReorderLevelChange(Ljava/lang/String;)V"
            25 -> "onMinimumSellingPriceChange(Ljava/lang/String;)V"
            26 -> "onTaxRateChange(Ljava/lang/String;)V"
            27 -> "onMinWholesaleQtyChange(Ljava/lang/String;)V"
            28 -> "onWholesaleOrderMultipleChange(Ljava/lang/String;)V"
            // java/util/List in the descriptor stands for the erased List parameter of
            // onImagesSelected.
            29 -> "onImagesSelected(Ljava/util/List;)V"
            else -> "onListPriceChange(Ljava/lang/String;)V"
        },
        0,
        selector,
    )

    /**
     * The casts in the branches are unchecked, so a selector paired with the wrong receiver or
     * argument type fails with ClassCastException when invoked, not when the reference is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // Starts an update with the chosen release artifact through MainActivity's static
            // entry point.
            2 -> {
                MainActivity.startUpdate(this.receiver as MainActivity, p1 as ReleaseArtifactDto)
                Unit
            }

            3 -> {
                // The Boolean flag is passed into the refresh coroutine; the trailing null is its
                // completion, as with every launched block in this file.
                val refreshing = p1 as Boolean
                val viewModel = this.receiver as UpdateViewModel
                viewModel.viewModelScope.launch(block = BootstrapRefreshContinuation(viewModel, refreshing, null))
                Unit
            }

            // Does the same as branch 2, for a second bound reference.
            4 -> {
                MainActivity.startUpdate(this.receiver as MainActivity, p1 as ReleaseArtifactDto)
                Unit
            }

            5 -> {
                val rawValue = p1 as String
                val viewModel = this.receiver as UpdateViewModel
                // runCatching catches any Throwable from parsing, so a malformed QR code ends in
                // the failure path below rather than escaping the callback.
                runCatching {
                    viewModel.parseDesktopLoginQr(rawValue)
                }.fold(
                    onSuccess = { request ->
                        viewModel.setProgressState(
                            DesktopLoginApprovalState(isApproving = true, deviceLabel = request.deviceLabel)
                        )
                        viewModel.viewModelScope.launch(block = ApproveDesktopLoginCoroutine(viewModel, request, null))
                    },
                    onFailure = { error ->
                        viewModel.setProgressState(
                            DesktopLoginApprovalState(
                                errorMessage = error.message ?: "This is not a valid Quillstone desktop login QR code.",
                            )
                        )
                    },
                )
                // On success the approving state with the device label is set before the approval
                // coroutine starts; on failure the error's message, or the fixed fallback text
                // when the message is null, becomes the visible state.
                Unit
            }

            6 -> {
                val invitation = p1 as String
                val viewModel = this.receiver as AccountSecurityViewModel2
                // Matching is on the lowercased input: "SMS" gives "sms", "TOTP" or
                // "Authenticator" give "authenticator", and any other value, including an empty
                // string, gives "email".
                val normalizedInvitation =
                    when (invitation.lowercase()) {
                        "sms" -> "sms"
                        "totp", "authenticator" -> "authenticator"
                        else -> "email"
                    }
                // The prior setup response, invitations, status and error are cleared before the
                // verification coroutine starts, so results for a previously chosen method do not
                // remain on screen.
                viewModel.selectedInvitation.value = normalizedInvitation
                viewModel.setMfaSetupResponse(null)
                viewModel.invitations.value = emptyList()
                viewModel.statusMessage.value = null
                viewModel.setErrorMessage(null)
                viewModel.viewModelScope.launch(
                    block = SendPhoneVerificationCoroutine(viewModel, normalizedInvitation, null)
                )
                Unit
            }

            7 -> {
                val query = p1 as String
                val viewModel = this.receiver as CustomerListViewModel
                // The query is stored and any selected customer dropped before the search is
                // handed to requestMutex.submit with the ViewModel's scope and a loading
                // coroutine.
                viewModel.searchQuery.value = query
                viewModel.selectedCustomer.value = null
                viewModel.requestMutex.submit(viewModel.viewModelScope, query, SetLoadingCoroutine(viewModel, null))
                Unit
            }

            8 -> {
                // Taking a Number and calling toLong accepts the id whether the caller boxes it as
                // Int or Long.
                val conversationId = (p1 as Number).toLong()
                val viewModel = this.receiver as AssistantViewModel
                viewModel.viewModelScope.launch(block = ArchiveConversationSuspend(viewModel, conversationId, null))
                Unit
            }

            9 -> {
                val value = p1 as String
                val viewModel = this.receiver as AssistantViewModel
                // When assistantSettings is null the safe call leaves it null, so the provider
                // edit is dropped; branches 10 to 12 behave the same for the key, model and
                // temperature.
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
                // Any Number is accepted and widened to Double, so a Float 0.7f or an Int 1 both
                // become the temperature.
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
                // toInt truncates: a Double 7.9 becomes 7 days before the period coroutine is
                // launched.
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
                // Every attachment whose localUri and name both equal the removed one is filtered
                // out; one matching only by name stays, and when nothing matches the list is
                // unchanged.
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
                // A blank prompt falls back to the label; if both are blank nothing changes and no
                // message is sent.
                val prompt =
                    suggestion.prompt
                        .ifBlank { suggestion.label }
                if (prompt.isNotBlank()) {
                    // A "prefill" suggestion only fills the input; any other type fills it and
                    // then calls sendMessage, in that order.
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
                // Syncing the chosen conversation runs as a coroutine, so the callback returns at
                // once.
                viewModel.viewModelScope.launch(block = SyncConversationCoroutine(viewModel, summary, null))
                Unit
            }


            21 -> {
                val value = p1 as String
                val viewModel = this.receiver as ProductEditViewModel
                // allowNull = false passes through the helper at the end as required = true, so an
                // empty list price gets an error.
                val listPriceError =
                    ProductEditViewModel.validateRequiredAmount(
                        allowNull = false,
                        value = value,
                        label = "List price",
                    )
                // uiState is written first, then relaunchAutoSave, in every branch from 21 to 28.
                viewModel.uiState =
                    viewModel.uiState.copy(
                        listPrice = value,
                        listPriceError = listPriceError,
                    )
                viewModel.relaunchAutoSave()
                Unit
            }

            22 -> {
                val viewModel = this.receiver as ProductEditViewModel
                // The description is stored without validation.
                viewModel.uiState = viewModel.uiState.copy(description = p1 as String)
                viewModel.relaunchAutoSave()
                Unit
            }

            23 -> {
                val value = p1 as String
                val viewModel = this.receiver as ProductEditViewModel
                // Initial stock is optional: validateOptionalAmount returns the error text or
                // null, and that result replaces the old error.
                val stockError = ProductEditViewModel.validateOptionalAmount(value, "Initial stock")
                viewModel.uiState =
                    viewModel.uiState.copy(
                        initialStock = value,
                        initialStockError = stockError,
                    )
                viewModel.relaunchAutoSave()
                Unit
            }

            24 -> {
                val value = p1 as String
                val viewModel = this.receiver as ProductEditViewModel
                val reorderError = ProductEditViewModel.validateOptionalAmount(value, "Reorder level")
                // This copy goes through the private overload at the end, which stores
                // reorderError as reorderLevelError.
                viewModel.uiState =
                    viewModel.uiState.copy(
                        reorderLevel = value,
                        reorderError = reorderError,
                    )
                viewModel.relaunchAutoSave()
                Unit
            }

            25 -> {
                val value = p1 as String
                val viewModel = this.receiver as ProductEditViewModel
                // allowNull = true turns into required = false, so the minimum selling price may
                // be left empty while its other checks still apply.
                val minimumSellingPriceError =
                    ProductEditViewModel.validateRequiredAmount(
                        allowNull = true,
                        value = value,
                        label = "Min selling price",
                    )
                viewModel.uiState =
                    viewModel.uiState.copy(
                        minimumSellingPrice = value,
                        minimumSellingPriceError = minimumSellingPriceError,
                    )
                viewModel.relaunchAutoSave()
                Unit
            }

            26 -> {
                val value = p1 as String
                val viewModel = this.receiver as ProductEditViewModel
                // validateTaxRate takes only the value; its result replaces taxRateError.
                val taxRateError = ProductEditViewModel.validateTaxRate(value)
                viewModel.uiState =
                    viewModel.uiState.copy(
                        taxRate = value,
                        taxRateError = taxRateError,
                    )
                viewModel.relaunchAutoSave()
                Unit
            }

            27 -> {
                val value = p1 as String
                val viewModel = this.receiver as ProductEditViewModel
                // Branch 28 writes the same wholesaleError field, so the most recent edit of
                // either wholesale field sets it.
                val minWholesaleQtyError =
                    ProductEditViewModel.validateOptionalAmount(value, "Min wholesale qty")
                viewModel.uiState =
                    viewModel.uiState.copy(
                        minimumWholesaleQuantity = value,
                        wholesaleError = minWholesaleQtyError,
                    )
                viewModel.relaunchAutoSave()
                Unit
            }

            28 -> {
                val value = p1 as String
                val viewModel = this.receiver as ProductEditViewModel
                // Shares wholesaleError with branch 27, as noted there.
                val wholesaleOrderMultipleError =
                    ProductEditViewModel.validateOptionalAmount(value, "Wholesale order multiple")
                viewModel.uiState =
                    viewModel.uiState.copy(
                        wholesaleOrderMultiple = value,
                        wholesaleError = wholesaleOrderMultipleError,
                    )
                viewModel.relaunchAutoSave()
                Unit
            }

            29 -> {
                // Generic types are erased, so this cast checks only that p1 is a List; an element
                // of another type fails later when first or second is read.
                val images = p1 as List<Pair<Uri, String>>
                val viewModel = this.receiver as ProductEditViewModel
                // The first pair becomes the primary image through the private copy overload at
                // the end; an empty list leaves the primary Uri and path null and both lists
                // empty.
                viewModel.uiState =
                    viewModel.uiState.copy(
                        primaryImageUri = images.firstOrNull()?.first,
                        primaryImageLocalPath = images.firstOrNull()?.second,
                        imageUris = images.map { it.first },
                        imageLocalPaths = images.map { it.second },
                    )
                Unit
            }

            // Branches 0 and 1 are the libraries' own (see the note above the class).
            else -> throw IllegalStateException("t2_2: no branch $selector")
        }
    }
}

/** SendPhoneVerificationCoroutine(viewModel, method, null), as branch 6 launches it: the account code's suspend fun. */
private fun SendPhoneVerificationCoroutine(viewModel: AccountSecurityViewModel2, method: String, completion: Any?): suspend CoroutineScope.() -> Unit =
    { SendPhoneVerificationCoroutine(viewModel, method) }

/** validateRequiredAmount as branches 21 and 25 call it (allowNull, label): ProductFormViewModel's check, whose flag is "required". */
private fun ProductFormViewModel.Companion.validateRequiredAmount(allowNull: Boolean, value: String, label: String): String? =
    validateRequiredAmount(!allowNull, value, label)

/** copy(reorderError =), as branch 24 writes the reorder level's error. */
private fun ProductAddState.copy(reorderLevel: String, reorderError: String?): ProductAddState =
    copy(reorderLevel = reorderLevel, reorderLevelError = reorderError)

/** copy with the primary image named primaryImageUri/primaryImageLocalPath, as branch 29 writes it. */
private fun ProductAddState.copy(primaryImageUri: Uri?, primaryImageLocalPath: String?, imageUris: List<Uri>, imageLocalPaths: List<String>): ProductAddState =
    copy(imageUri = primaryImageUri, imageLocalPath = primaryImageLocalPath, imageUris = imageUris, imageLocalPaths = imageLocalPaths)
