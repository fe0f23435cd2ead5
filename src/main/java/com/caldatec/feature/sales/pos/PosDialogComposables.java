/*
 * Holds the content pieces of the point-of-sale dialogs and controls, as static final constants.
 * Each field is a d_2 built once from an integer key, a slot from PosScreenSlots, PosButtonSlots
 * or PosComposableLambda, and false. The static block assigns all fifty-seven declared fields. The
 * field initializers below it then run in textual order. Seven of them reuse objects the block
 * built, under second names, and one makes a new d_2. These aliases must stay below the static
 * block, where the fields they copy are already assigned.
 */
package com.caldatec.feature.sales.pos;

import androidx.compose.runtime.internal.d_2;

/**
 * Declared abstract and has only static members, so it is used through its fields and never
 * instantiated.
 */
public abstract class PosDialogComposables {
   public static final d_2 addCustomerButtonLambda;
   public static final d_2 addNewButtonLambda;
   public static final d_2 applyButtonLambda;
   public static final d_2 backIconLambda;
   public static final d_2 balanceLabelLambda;
   public static final d_2 cancelButtonLambda;
   public static final d_2 cashAmountLabelLambda;
   public static final d_2 cashIconLambda;
   public static final d_2 changeDueLabelLambda;
   public static final d_2 clearButtonLambda;
   public static final d_2 closeActionButtonLambda;
   public static final d_2 closeButtonDefaultLambda;
   public static final d_2 closeCartButtonLambda;
   public static final d_2 confirmIconButtonLambda;
   public static final d_2 currentLabelLambda;
   public static final d_2 customerLabelLambda;
   public static final d_2 decreaseIconButtonLambda;
   public static final d_2 deleteIconLambda;
   public static final d_2 discountLabelLambda;
   public static final d_2 dismissButtonLambda;
   public static final d_2 dismissIconButtonLambda;
   public static final d_2 dismissIconButtonWideLambda;
   public static final d_2 doneButtonLambda;
   public static final d_2 editPriceButtonLambda;
   public static final d_2 emptyContentLambda;
   public static final d_2 enterCashButtonLambda;
   public static final d_2 fillRemainingButtonLambda;
   public static final d_2 floorLabelLambda;
   public static final d_2 increaseIconButtonLambda;
   public static final d_2 infoIconButtonLambda;
   public static final d_2 leadingIconLambda;
   public static final d_2 newBadgeTextLambda;
   public static final d_2 originalLabelLambda;
   public static final d_2 paidExactButtonLambda;
   public static final d_2 phoneLabelLambda;
   public static final d_2 posDialogBodyLambda;
   public static final d_2 posDialogCancelLambda;
   public static final d_2 posDialogConfirmLambda;
   public static final d_2 posDialogTitleLambda;
   public static final d_2 posSecondaryLambda;
   public static final d_2 priceLabelLambda;
   public static final d_2 printButtonLambda;
   public static final d_2 quantityLabelLambda;
   public static final d_2 referenceLabelLambda;
   public static final d_2 removeIconButtonLambda;
   public static final d_2 resetButtonLambda;
   public static final d_2 retryButtonLambda;
   public static final d_2 saveButtonLambda;
   public static final d_2 searchIconLambda;
   public static final d_2 searchPlaceholderLambda;
   public static final d_2 setUpMpesaButtonLambda;
   public static final d_2 shareButtonLambda;
   public static final d_2 skipButtonLambda;
   public static final d_2 stepOneLabelLambda;
   public static final d_2 stepTwoLabelLambda;
   public static final d_2 tagIconLambda;
   public static final d_2 unitPriceLabelLambda;

   static {
      // Each assignment runs once, at class initialization. The order here, not the declaration
      // order above, decides when each field gets its value, and that matters only for the aliases
      // at the end.
      posDialogTitleLambda = new d_2(-1215930359, PosScreenSlots.DIALOG_TITLE, false);
      posDialogBodyLambda = new d_2(38657582, PosScreenSlots.DIALOG_BODY, false);
      posDialogConfirmLambda = new d_2(-2115904297, PosScreenSlots.DIALOG_CONFIRM, false);
      posDialogCancelLambda = new d_2(-1670366986, PosScreenSlots.DIALOG_CANCEL, false);
      // Nine fields take their slots from PosComposableLambda: this one, emptyContentLambda,
      // dismissIconButtonWideLambda, closeCartButtonLambda, and the confirm, remove, increase,
      // decrease and info icon buttons near the end.
      dismissIconButtonLambda = new d_2(823840699, PosComposableLambda.DISMISS_ICON_BUTTON, false);
      emptyContentLambda = new d_2(-2002857821, PosComposableLambda.EMPTY_CONTENT, false);
      closeButtonDefaultLambda = new d_2(-1669153118, PosButtonSlots.CLOSE_BUTTON_DEFAULT, false);
      dismissIconButtonWideLambda = new d_2(-1835884678, PosComposableLambda.DISMISS_ICON_BUTTON_WIDE, false);
      closeCartButtonLambda = new d_2(-1137718810, PosComposableLambda.CLOSE_CART_BUTTON, false);
      newBadgeTextLambda = new d_2(-389178690, PosScreenSlots.NEW_BADGE_TEXT, false);
      leadingIconLambda = new d_2(-106064803, PosScreenSlots.LEADING_ICON, false);
      deleteIconLambda = new d_2(1811310622, PosScreenSlots.DELETE_ICON, false);
      stepOneLabelLambda = new d_2(-725101093, PosScreenSlots.STEP_ONE_LABEL, false);
      addNewButtonLambda = new d_2(-1687648003, PosButtonSlots.ADD_NEW_BUTTON, false);
      searchPlaceholderLambda = new d_2(533709220, PosScreenSlots.SEARCH_PLACEHOLDER, false);
      searchIconLambda = new d_2(-464341069, PosScreenSlots.SEARCH_ICON, false);
      stepTwoLabelLambda = new d_2(-863886500, PosScreenSlots.STEP_TWO_LABEL, false);
      editPriceButtonLambda = new d_2(-385216371, PosButtonSlots.EDIT_PRICE_BUTTON, false);
      // fillRemainingButtonLambda and clearButtonLambda, built just below, are also read by the
      // aliases fillRemainingButtonContent and clearButtonContent.
      paidExactButtonLambda = new d_2(-2090566538, PosButtonSlots.PAID_EXACT_BUTTON, false);
      enterCashButtonLambda = new d_2(853532600, PosButtonSlots.ENTER_CASH_BUTTON, false);
      fillRemainingButtonLambda = new d_2(-262269629, PosButtonSlots.FILL_REMAINING_BUTTON, false);
      clearButtonLambda = new d_2(1696776378, PosButtonSlots.CLEAR_BUTTON, false);
      setUpMpesaButtonLambda = new d_2(860693342, PosButtonSlots.SET_UP_MPESA_BUTTON, false);
      backIconLambda = new d_2(802554992, PosScreenSlots.BACK_ICON, false);
      tagIconLambda = new d_2(1540921167, PosScreenSlots.TAG_ICON, false);
      cashIconLambda = new d_2(-1873258687, PosScreenSlots.CASH_ICON, false);
      // The holder does not always match the field's name: dismissButtonLambda and
      // closeActionButtonLambda take PosScreenSlots, and unitPriceLabelLambda takes
      // PosButtonSlots.
      dismissButtonLambda = new d_2(-1763911655, PosScreenSlots.DISMISS_BUTTON, false);
      cashAmountLabelLambda = new d_2(-863621320, PosScreenSlots.CASH_AMOUNT_LABEL, false);
      closeActionButtonLambda = new d_2(-535446870, PosScreenSlots.CLOSE_ACTION_BUTTON, false);
      // originalLabelLambda, floorLabelLambda, currentLabelLambda and unitPriceLabelLambda are the
      // four objects that the price-editor aliases originalPriceChipLabel, floorPriceChipLabel,
      // itemPriceChipLabel and priceFieldLabel point to.
      originalLabelLambda = new d_2(-2070965094, PosScreenSlots.ORIGINAL_LABEL, false);
      floorLabelLambda = new d_2(-1018523747, PosScreenSlots.FLOOR_LABEL, false);
      currentLabelLambda = new d_2(1154364537, PosScreenSlots.CURRENT_LABEL, false);
      // Unlike the labels around it, this label's slot comes from PosButtonSlots.
      unitPriceLabelLambda = new d_2(34531471, PosButtonSlots.UNIT_PRICE_LABEL, false);
      posSecondaryLambda = new d_2(946799629, PosButtonSlots.SECONDARY, false);
      quantityLabelLambda = new d_2(-1412740071, PosScreenSlots.QUANTITY_LABEL, false);
      priceLabelLambda = new d_2(1157205580, PosScreenSlots.PRICE_LABEL, false);
      discountLabelLambda = new d_2(1024919299, PosScreenSlots.DISCOUNT_LABEL, false);
      applyButtonLambda = new d_2(-1564241027, PosButtonSlots.APPLY_BUTTON, false);
      resetButtonLambda = new d_2(841530342, PosButtonSlots.RESET_BUTTON, false);
      saveButtonLambda = new d_2(895174720, PosButtonSlots.SAVE_BUTTON, false);
      // Also read by cancelButtonContent, which is declared after the static block.
      cancelButtonLambda = new d_2(-1032289495, PosButtonSlots.CANCEL_BUTTON, false);
      customerLabelLambda = new d_2(-92489168, PosScreenSlots.CUSTOMER_LABEL, false);
      addCustomerButtonLambda = new d_2(431394596, PosButtonSlots.ADD_CUSTOMER_BUTTON, false);
      skipButtonLambda = new d_2(1124136550, PosButtonSlots.SKIP_BUTTON, false);
      changeDueLabelLambda = new d_2(1468256706, PosScreenSlots.CHANGE_DUE_LABEL, false);
      balanceLabelLambda = new d_2(-655945337, PosScreenSlots.BALANCE_LABEL, false);
      phoneLabelLambda = new d_2(-1404496341, PosScreenSlots.PHONE_LABEL, false);
      referenceLabelLambda = new d_2(1627806336, PosScreenSlots.REFERENCE_LABEL, false);
      retryButtonLambda = new d_2(63121586, PosButtonSlots.RETRY_BUTTON, false);
      printButtonLambda = new d_2(-1576213772, PosButtonSlots.PRINT_BUTTON, false);
      shareButtonLambda = new d_2(-987590481, PosButtonSlots.SHARE_BUTTON, false);
      // The confirm, remove, increase and decrease icon buttons are built in a row here, all from
      // PosComposableLambda.
      confirmIconButtonLambda = new d_2(626568353, PosComposableLambda.CONFIRM_ICON_BUTTON, false);
      removeIconButtonLambda = new d_2(321374827, PosComposableLambda.REMOVE_ICON_BUTTON, false);
      increaseIconButtonLambda = new d_2(-727997174, PosComposableLambda.INCREASE_ICON_BUTTON, false);
      decreaseIconButtonLambda = new d_2(-1889582724, PosComposableLambda.DECREASE_ICON_BUTTON, false);
      doneButtonLambda = new d_2(-412294325, PosButtonSlots.DONE_BUTTON, false);
      // The last assignment in the block. After this, all fifty-seven declared fields hold their
      // objects.
      infoIconButtonLambda = new d_2(655268679, PosComposableLambda.INFO_ICON_BUTTON, false);
   }

   // The dialogs' contents under the names the price editor and the split allocations use.
   public static final d_2 cancelButtonContent = cancelButtonLambda;
   /**
    * An alias, not a copy: clearButtonContent and clearButtonLambda refer to the same object, so
    * comparing them by reference gives true.
    */
   public static final d_2 clearButtonContent = clearButtonLambda;
   /**
    * The only entry in this group that makes a new d_2. PosButtonSlots.CONFIRM_BUTTON is wrapped
    * nowhere else in this class.
    */
   public static final d_2 confirmButtonContent = new d_2(-1903398402, PosButtonSlots.CONFIRM_BUTTON, false);
   public static final d_2 fillRemainingButtonContent = fillRemainingButtonLambda;
   /**
    * These four labels share their objects with the price fields the static block built, so each
    * pair of names refers to one instance.
    */
   public static final d_2 originalPriceChipLabel = originalLabelLambda;
   public static final d_2 floorPriceChipLabel = floorLabelLambda;
   public static final d_2 itemPriceChipLabel = currentLabelLambda;
   public static final d_2 priceFieldLabel = unitPriceLabelLambda;
}
