/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * A customer of a merchant; those with a credit limit may buy on account up to it.
 */
package com.caldatec.stub.model;

import java.math.BigDecimal;
import java.time.Instant;

public class Customer extends Entity {
    public int merchantId;
    public String name;
    public String phone;
    public String email;
    /** ANONYMOUS, REGULAR, VIP... */
    public String tier = "REGULAR";
    /** WALK_IN, REFERRAL, ONLINE... */
    public String acquisitionChannel = "WALK_IN";
    public boolean isActive = true;
    /** null: no buying on account. */
    public BigDecimal creditLimit;
    /** What the customer owes on account. */
    public BigDecimal currentBalance = BigDecimal.ZERO;
    public BigDecimal totalSpent = BigDecimal.ZERO;
    public int visits;
    public String notes;
    public Instant createdAt = Instant.now();
}
