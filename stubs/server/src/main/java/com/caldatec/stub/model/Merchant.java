/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * A business (merchant) with its branding, money and tax settings and its plan's features.
 */
package com.caldatec.stub.model;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Merchant extends Entity {
    public String uuid = UUID.randomUUID().toString();
    public String code;
    public String name;
    public int ownerUserId;
    public String countryCode = "KE";
    public String currencyCode = "KES";
    public String currencySymbol = "KSh";
    public String timezone = "Africa/Nairobi";
    public String logoUrl;
    public String primaryColor = "#1F6FEB";
    public String secondaryColor = "#0D1117";
    public String accentColor = "#F59E0B";
    public boolean taxInclusivePricing = true;
    /** Kept as text with two decimals, as the app's DTO reads it. */
    public String defaultTaxRate = "16.00";
    public String taxLabel = "VAT (included)";
    public String plan = "business";
    /** Feature code to grant. */
    public final Map<String, Feature> features = new LinkedHashMap<>();
    public boolean isActive = true;
    public Instant createdAt = Instant.now();

    public static class Feature {
        public String name;
        /** "boolean" or "limit". */
        public String type;
        public boolean hasAccess;
        public Integer limit;
        /** Where the grant comes from, e.g. "plan". */
        public String source = "plan";

        public Feature(String name, String type, boolean hasAccess, Integer limit) {
            this.name = name;
            this.type = type;
            this.hasAccess = hasAccess;
            this.limit = limit;
        }
    }
}
