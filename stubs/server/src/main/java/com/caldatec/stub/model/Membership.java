/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * A user's role in a merchant. storeIds empty means every store of the merchant.
 */
package com.caldatec.stub.model;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public class Membership extends Entity {
    public int userId;
    public int merchantId;
    /** A role code of Roles: OWNER, MANAGER, CASHIER, VIEWER. */
    public String role;
    public final List<Integer> storeIds = new ArrayList<>();
    public boolean isActive = true;
    public Instant joinedAt = Instant.now();

    public boolean isOwner() {
        return "OWNER".equals(role);
    }

    public boolean coversStore(int storeId) {
        return storeIds.isEmpty() || storeIds.contains(storeId);
    }
}
