/*
 * Holds eight static final d_2 contents for the main point-of-sale screen, each built once at
 * class initialization from an integer key, a slot and false. The header and cart slots come from
 * PosScreenSlots, and the other six come from PosButtonSlots.
 */
package com.caldatec.feature.sales.pos;

import androidx.compose.runtime.internal.d_2;

public abstract class PosScreenComposables {
   public static final d_2 posCartLambda;
   public static final d_2 posDiscountLambda;
   public static final d_2 posHeaderLambda;
   public static final d_2 posKeypadLambda;
   public static final d_2 posPaymentLambda;
   public static final d_2 posReceiptLambda;
   public static final d_2 posTaxLambda;
   public static final d_2 posTotalLambda;

   static {
      posHeaderLambda = new d_2(802271741, PosScreenSlots.HEADER, false);
      posCartLambda = new d_2(-645825256, PosScreenSlots.CART, false);
      posPaymentLambda = new d_2(-918244718, PosButtonSlots.PAYMENT, false);
      posReceiptLambda = new d_2(-78398576, PosButtonSlots.RECEIPT, false);
      posKeypadLambda = new d_2(1786804812, PosButtonSlots.KEYPAD, false);
      posDiscountLambda = new d_2(1448345913, PosButtonSlots.DISCOUNT, false);
      posTaxLambda = new d_2(286452308, PosButtonSlots.TAX, false);
      posTotalLambda = new d_2(691397943, PosButtonSlots.TOTAL, false);
   }
}
