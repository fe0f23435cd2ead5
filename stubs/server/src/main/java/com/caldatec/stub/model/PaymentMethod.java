/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * A way a merchant takes payment at the till (CASH, CARD, MPESA, BANK_TRANSFER, CREDIT).
 */
package com.caldatec.stub.model;

import java.time.Instant;

public class PaymentMethod extends Entity {
    public int merchantId;
    public String paymentType;
    public String name;
    public boolean isActive = true;
    public boolean isDefault;
    public Instant createdAt = Instant.now();
}
