/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * A signed-in session. The app may present it two ways: the "sessionid" cookie (key) or an
 * "Authorization: Token <token>" header (token). It also carries the active business context.
 */
package com.caldatec.stub.model;

import java.time.Instant;

public class Session extends Entity {
    public String key;
    public String token;
    public int userId;
    /** Active merchant and store; null merchant means personal mode. */
    public Integer merchantId;
    public Integer storeId;
    public Instant createdAt = Instant.now();
    public Instant lastSeen = Instant.now();
    public Instant expiresAt;
    public String userAgent;
    public String ipAddress;

    public boolean isExpired(Instant now) {
        return expiresAt != null && !now.isBefore(expiresAt);
    }

    public String profileMode() {
        return merchantId == null ? "personal" : "merchant";
    }
}
