/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * A product of a merchant, with its prices and the quantity held in each store.
 */
package com.caldatec.stub.model;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Product extends Entity {
    public int merchantId;
    public Integer categoryId;
    public String name;
    public String sku;
    public String barcode;
    public String description = "";
    public String unit = "pcs";
    public BigDecimal price = BigDecimal.ZERO;
    public BigDecimal costPrice = BigDecimal.ZERO;
    public BigDecimal listPrice = BigDecimal.ZERO;
    /** The lowest price a cashier may set at the till. */
    public BigDecimal minPrice;
    public boolean isActive = true;
    /** Store id to quantity on hand. */
    public final Map<Integer, BigDecimal> stock = new ConcurrentHashMap<>();
    public BigDecimal reorderLevel = BigDecimal.ZERO;
    /** PHYSICAL, SERVICE or DIGITAL. */
    public String productType = "PHYSICAL";
    public BigDecimal taxRate = new BigDecimal("16.00");
    public boolean trackInventory = true;
    public boolean allowBackorder = false;
    public boolean isFeatured = false;
    public boolean trackExpiry = false;
    /** The expiry date (ISO yyyy-MM-dd) of a product that tracks expiry. */
    public LocalDate expiryDate;
    public boolean isRetailEnabled = true;
    /** Wholesale: sold in bulk from minimumWholesaleQuantity, in steps of wholesaleOrderMultiple. */
    public boolean isWholesaleEnabled = false;
    public BigDecimal minimumWholesaleQuantity = BigDecimal.ONE;
    public BigDecimal wholesaleOrderMultiple = BigDecimal.ONE;
    public Instant createdAt = Instant.now();
    public Instant updatedAt = Instant.now();

    public BigDecimal stockIn(int storeId) {
        return stock.getOrDefault(storeId, BigDecimal.ZERO);
    }
}
