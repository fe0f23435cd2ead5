/*
 * Three small slot classes each render one fixed text or icon through composed(composer). The
 * companion and singleton objects build their instances once as static fields, so every caller
 * reuses the same object. PosButtonSlots takes a scope argument it never reads, which fits a
 * RowScope slot; PosTextSlot and PosIconSlot take only the composer and change flags. The card and
 * section objects wrap these slots, or ones from PosScreenSlots and ClearChatConfirmAction, in d_2
 * with a fixed key and false.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import android.webkit.WebView
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Contacts
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notes
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.d_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// The POS's shared slot contents (button labels, field labels, icons) under the names its pieces use. The button
// labels the tree holds are ClearChatConfirmAction's; the few it lacks are written here.

/** A button's label (RowScope content). */
class PosButtonSlots(private val text: String) : (Any?, Composer, Int) -> Unit {
    /**
     * The scope and change flags go unused, and the label is always the constructor text.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composed(composer) { Text(text) }

    companion object {
        @JvmField val ADD_CUSTOMER_BUTTON = PosButtonSlots("Add customer")
        @JvmField val ADD_NEW_BUTTON = ClearChatConfirmAction.AddNewButton
        @JvmField val APPLY_BUTTON = ClearChatConfirmAction.ApplyButton
        @JvmField val CANCEL_BUTTON = ClearChatConfirmAction.CancelButton
        @JvmField val CLEAR_BUTTON = ClearChatConfirmAction.ClearButton
        @JvmField val CLOSE_BUTTON_DEFAULT = ClearChatConfirmAction.CloseButtonDefault
        @JvmField val DONE_BUTTON = PosButtonSlots("Done")
        @JvmField val EDIT_PRICE_BUTTON = ClearChatConfirmAction.EditPriceButton
        @JvmField val ENTER_CASH_BUTTON = ClearChatConfirmAction.EnterCashButton
        @JvmField val FILL_REMAINING_BUTTON = ClearChatConfirmAction.FillRemainingButton
        @JvmField val PAID_EXACT_BUTTON = ClearChatConfirmAction.PaidExactButton
        @JvmField val PRINT_BUTTON = ClearChatConfirmAction.PrintButton
        @JvmField val RESET_BUTTON = PosButtonSlots("Reset")
        /**
         * The name here is RETRY, but it takes ClearChatConfirmAction's TryAgainButton.
         */
        @JvmField val RETRY_BUTTON = ClearChatConfirmAction.TryAgainButton
        @JvmField val SAVE_BUTTON = PosButtonSlots("Save")
        @JvmField val SET_UP_MPESA_BUTTON = ClearChatConfirmAction.SetUpMpesaButton
        @JvmField val SHARE_BUTTON = ClearChatConfirmAction.ShareButton
        @JvmField val SKIP_BUTTON = PosButtonSlots("Skip")
        /**
         * The field name and the shown text differ: SECONDARY displays "More".
         */
        @JvmField val SECONDARY = PosButtonSlots("More")
        /**
         * CONFIRM_BUTTON displays "Set price", not "Confirm".
         */
        @JvmField val CONFIRM_BUTTON = PosButtonSlots("Set price")
        @JvmField val DOWNLOAD_PDF_BUTTON = ClearChatConfirmAction.DownloadPdfButton
        /**
         * PosScreenSingletons.contactPickerButtonContent reuses this same slot.
         */
        @JvmField val CONTACTS_BUTTON = ClearChatConfirmAction.PickFromContactsButton
        /**
         * These section words are built here rather than taken from ClearChatConfirmAction.
         */
        @JvmField val PAYMENT = PosButtonSlots("Payment")
        @JvmField val RECEIPT = PosButtonSlots("Receipt")
        @JvmField val KEYPAD = PosButtonSlots("Keypad")
        @JvmField val DISCOUNT = PosButtonSlots("Discount")
        @JvmField val TAX = PosButtonSlots("Tax")
        @JvmField val TOTAL = PosButtonSlots("Total")
        /**
         * Unlike its neighbours, this one comes from PosScreenSlots.
         */
        @JvmField val UNIT_PRICE_LABEL = PosScreenSlots.unitPriceLabel
    }
}

/** A text field's label or placeholder, or a short text. */
class PosTextSlot(private val text: String) : (Composer, Int) -> Unit {
    /**
     * Renders the text exactly as given on every call.
     */
    override fun invoke(composer: Composer, changed: Int) = composed(composer) { Text(text) }
}

/** An icon without a description (leading icons). */
class PosIconSlot(private val icon: ImageVector, private val description: String?) : (Composer, Int) -> Unit {
    /**
     * A null description leaves the icon with no accessibility label, as both uses of PosIconSlot
     * in this file pass.
     */
    override fun invoke(composer: Composer, changed: Int) = composed(composer) { Icon(icon, contentDescription = description) }
}

/** The add-customer card's contents. */
object PosScreenSingletons {
    /**
     * This reuses the companion's CONTACTS_BUTTON instance, and each d_2 here gets its own fixed
     * key.
     */
    @JvmField val contactPickerButtonContent = d_2(-1250413612, PosButtonSlots.CONTACTS_BUTTON, false)
    @JvmField val nameLabel = d_2(1322101451, PosTextSlot("Customer name *"), false)
    /**
     * The phone icon is given no description.
     */
    @JvmField val phoneLeadingIcon = d_2(-2030548389, PosIconSlot(Icons.Default.Phone, null), false)
    @JvmField val phoneLabel = d_2(-1403627508, PosTextSlot("Phone number"), false)
    /**
     * The placeholder shows the expected phone format.
     */
    @JvmField val phonePlaceholder = d_2(903366731, PosTextSlot("+254 7XX XXX XXX"), false)
    /**
     * This reuses the companion's CANCEL_BUTTON instance.
     */
    @JvmField val cancelButtonContent = d_2(-1129474040, PosButtonSlots.CANCEL_BUTTON, false)
}

/** The payment section's contents (bank transfer reference and notes, credit notice). */
object PosComposableLambdas {
    /**
     * Most of these come from PosScreenSlots; only the reference field's icon is built here.
     */
    @JvmField val creditDisabledNotice = d_2(-1968394216, PosScreenSlots.creditDisabledMessage, false)
    @JvmField val referenceLabel = d_2(-1527233451, PosScreenSlots.referenceLabel, false)
    @JvmField val referencePlaceholder = d_2(-1012318836, PosScreenSlots.referenceHintPlaceholder, false)
    @JvmField val referenceLeadingIcon = d_2(1885264629, PosIconSlot(Icons.Default.Tag, null), false)
    @JvmField val notesLabel = d_2(-1779047030, PosScreenSlots.notesLabel, false)
    /**
     * The notes field's placeholder reuses PosScreenSlots.senderPlaceholder.
     */
    @JvmField val notesPlaceholder = d_2(-1289356693, PosScreenSlots.senderPlaceholder, false)
    @JvmField val notesLeadingIcon = d_2(1061620140, PosScreenSlots.notesIcon, false)
}

/** The M-Pesa prompt's button and the receipt summary's surface content. */
object PosComposableSingletons {
    @JvmField val setUpMpesaButtonContent = d_2(1393005326, PosButtonSlots.SET_UP_MPESA_BUTTON, false)
    /**
     * This is a literal text slot rather than a ClearChatConfirmAction label.
     */
    @JvmField val surfaceContent = d_2(-1722386611, PosTextSlot("Receipt ready"), false)
}

/** The out-of-stock banner's close button content. */
object PosComposables {
    /**
     * The close button's label comes from PosScreenSlots.closeLabelButton.
     */
    @JvmField val closeButtonContent = d_2(-620398219, PosScreenSlots.closeLabelButton, false)
}

/** Content types of the lazy lists (one type for all rows). */
object PosLambdas {
    /**
     * Returns null for every item, so all rows share one content type, the same rule as
     * ContentTypeProvider.defaultContentType.
     */
    @JvmField val itemContentType: (Any?) -> Any? = { null }
}

/** The quantity button's semantics and the receipt preview's web view. */
object PosSingletonLambdas {
    /**
     * Gives the quantity button a fixed screen-reader description.
     */
    @JvmField val increaseQuantitySemantics: (SemanticsPropertyReceiver) -> Unit = { it.contentDescription = "Increase quantity" }
    /**
     * Only constructs the WebView with the given context and sets no settings or content.
     */
    @JvmField val receiptWebViewFactory: (Context) -> WebView = { context -> WebView(context) }
}
