/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * A notification addressed to a user, optionally within a merchant.
 */
package com.caldatec.stub.model;

import java.time.Instant;

public class Notification extends Entity {
    public int userId;
    public Integer merchantId;
    /** e.g. "system", "sales", "inventory". */
    public String type = "system";
    public String title;
    public String message;
    public String link;
    public boolean isRead;
    public Instant createdAt = Instant.now();
    public Instant readAt;
}
