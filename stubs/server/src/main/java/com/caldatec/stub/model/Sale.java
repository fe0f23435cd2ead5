/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * A sale at a store's till with its lines, totals, payments and receipt. The receipt has the sale's id.
 */
package com.caldatec.stub.model;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public class Sale extends Entity {
    public int merchantId;
    public Integer storeId;
    public int cashierUserId;
    public Integer customerId;
    public String saleNumber;
    public String receiptNumber;
    /** PENDING, PARTIALLY_PAID, COMPLETED, CANCELLED, REFUNDED. */
    public String status = "COMPLETED";
    /** PAID, PARTIAL, UNPAID (on account). */
    public String paymentStatus = "PAID";
    public String paymentType = "CASH";
    public Integer paymentMethodId;
    public String paymentReference;
    public String currency = "KES";
    public final List<Line> lines = new ArrayList<>();
    public final List<Payment> payments = new ArrayList<>();
    public BigDecimal subtotal = BigDecimal.ZERO;
    public BigDecimal discountAmount = BigDecimal.ZERO;
    /** Tax contained in the total (prices include VAT). */
    public BigDecimal taxAmount = BigDecimal.ZERO;
    public BigDecimal totalAmount = BigDecimal.ZERO;
    public BigDecimal amountTendered;
    public BigDecimal changeAmount = BigDecimal.ZERO;
    public BigDecimal amountPaid = BigDecimal.ZERO;
    public BigDecimal balanceDue = BigDecimal.ZERO;
    public String notes;
    public String idempotencyKey;
    public Instant createdAt = Instant.now();
    /** How often the receipt was put on the printer queue. */
    public int printCount;

    public static class Line {
        public int id;
        public int productId;
        public Integer variantId;
        public String productName;
        public BigDecimal quantity;
        public BigDecimal unitPrice;
        /** What the cashier took off the list price on this line (per unit). */
        public BigDecimal bargain = BigDecimal.ZERO;
        public BigDecimal totalPrice;
        public BigDecimal taxRate;
    }

    public static class Payment {
        public String paymentType;
        public BigDecimal amount;

        public Payment(String paymentType, BigDecimal amount) {
            this.paymentType = paymentType;
            this.amount = amount;
        }
    }
}
