/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * All seed data in one place: one user with a password, owner of one merchant with one store, a few
 * categories and products, a notification, reference data (countries, currencies, languages) and one
 * published Android release newer than the app's 1.0.8.
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Category;
import com.caldatec.stub.model.Country;
import com.caldatec.stub.model.Currency;
import com.caldatec.stub.model.Language;
import com.caldatec.stub.model.Membership;
import com.caldatec.stub.model.Merchant;
import com.caldatec.stub.model.MerchantStore;
import com.caldatec.stub.model.Notification;
import com.caldatec.stub.model.Product;
import com.caldatec.stub.model.Release;
import com.caldatec.stub.model.User;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class Seed {
    public static final String OWNER_EMAIL = "owner@caldatec.test";
    public static final String OWNER_USERNAME = "owner";
    public static final String OWNER_PASSWORD = "Caldatec#2024";
    public static final String OWNER_PHONE = "+254700000001";
    public static final String MERCHANT_NAME = "Mama Pima Supplies";
    public static final String STORE_NAME = "Moi Avenue Branch";
    public static final String RELEASE_VERSION = "1.0.9";

    private Seed() {
    }

    public static void load(Store store) {
        referenceData(store);

        User owner = new User();
        owner.email = OWNER_EMAIL;
        owner.username = OWNER_USERNAME;
        owner.phone = OWNER_PHONE;
        owner.firstName = "Amina";
        owner.lastName = "Wanjiru";
        owner.dateJoined = Instant.parse("2024-01-15T08:30:00Z");
        owner.setPassword(OWNER_PASSWORD);
        store.users.insert(owner);

        Merchant merchant = new Merchant();
        merchant.code = "MAMAPIMA";
        merchant.name = MERCHANT_NAME;
        merchant.ownerUserId = owner.id;
        merchant.features.put("pos", new Merchant.Feature("Point of sale", "boolean", true, null));
        merchant.features.put("inventory", new Merchant.Feature("Inventory", "boolean", true, null));
        merchant.features.put("customers", new Merchant.Feature("Customers", "boolean", true, null));
        merchant.features.put("expenses", new Merchant.Feature("Expenses", "boolean", true, null));
        merchant.features.put("snapchecks", new Merchant.Feature("Stock checks", "boolean", true, null));
        merchant.features.put("assistant", new Merchant.Feature("Assistant", "boolean", true, null));
        merchant.features.put("max_stores", new Merchant.Feature("Stores", "limit", true, 3));
        merchant.features.put("max_users", new Merchant.Feature("Team members", "limit", true, 10));
        store.merchants.insert(merchant);

        MerchantStore shop = new MerchantStore();
        shop.merchantId = merchant.id;
        shop.code = "MOI-01";
        shop.name = STORE_NAME;
        shop.address = "Moi Avenue, Nairobi";
        shop.phone = "+254700000010";
        store.stores.insert(shop);

        Membership membership = new Membership();
        membership.userId = owner.id;
        membership.merchantId = merchant.id;
        membership.role = Roles.OWNER;
        store.memberships.insert(membership);

        Category drinks = category(store, merchant, "Beverages");
        Category staples = category(store, merchant, "Staples");
        Category household = category(store, merchant, "Household");
        product(store, merchant, shop, drinks, "Mineral Water 500ml", "BEV-001", "6161101600101", "50.00", "32.00", "48");
        product(store, merchant, shop, drinks, "Orange Juice 1L", "BEV-002", "6161101600118", "220.00", "165.00", "20");
        product(store, merchant, shop, staples, "Maize Flour 2kg", "STP-001", "6161101600125", "180.00", "150.00", "35");
        product(store, merchant, shop, staples, "Rice 1kg", "STP-002", "6161101600132", "210.00", "170.00", "15");
        product(store, merchant, shop, household, "Bar Soap 800g", "HH-001", "6161101600149", "145.00", "110.00", "6");

        Notification welcome = new Notification();
        welcome.userId = owner.id;
        welcome.merchantId = merchant.id;
        welcome.type = "system";
        welcome.title = "Welcome";
        welcome.message = "Your business " + MERCHANT_NAME + " is ready.";
        store.notifications.insert(welcome);

        Release release = new Release();
        release.platform = "android";
        release.channel = "stable";
        release.version = RELEASE_VERSION;
        release.fileName = "caldatec-" + RELEASE_VERSION + ".apk";
        release.releaseNotes = "Faster checkout and bug fixes.";
        release.systemRequirements.add("Android 8.0 or later");
        release.publishedAt = Instant.parse("2025-01-10T09:00:00Z");
        release.setData(packageBytes(release.version));
        store.releases.insert(release);
    }

    private static void referenceData(Store store) {
        store.countries.add(new Country("KE", "Kenya", "+254", true));
        store.countries.add(new Country("UG", "Uganda", "+256", true));
        store.countries.add(new Country("TZ", "Tanzania", "+255", true));
        store.countries.add(new Country("RW", "Rwanda", "+250", false));
        store.currencies.add(new Currency("KES", "Kenyan Shilling", "KSh", true));
        store.currencies.add(new Currency("UGX", "Ugandan Shilling", "USh", true));
        store.currencies.add(new Currency("TZS", "Tanzanian Shilling", "TSh", true));
        store.currencies.add(new Currency("USD", "US Dollar", "$", true));
        store.languages.add(new Language("en", "English", "🇬🇧", "ltr", "en-US"));
        store.languages.add(new Language("sw", "Kiswahili", "🇰🇪", "ltr", "sw-KE"));
        store.languages.add(new Language("fr", "Français", "🇫🇷", "ltr", "fr-FR"));
        store.languages.add(new Language("ar", "العربية", "🇸🇦", "rtl", "ar-SA"));
    }

    private static Category category(Store store, Merchant merchant, String name) {
        Category category = new Category();
        category.merchantId = merchant.id;
        category.name = name;
        return store.categories.insert(category);
    }

    private static void product(Store store, Merchant merchant, MerchantStore shop, Category category, String name,
                                String sku, String barcode, String price, String cost, String quantity) {
        Product product = new Product();
        product.merchantId = merchant.id;
        product.categoryId = category.id;
        product.name = name;
        product.sku = sku;
        product.barcode = barcode;
        product.price = new BigDecimal(price);
        product.costPrice = new BigDecimal(cost);
        product.minPrice = product.costPrice;
        product.reorderLevel = new BigDecimal("10");
        product.stock.put(shop.id, new BigDecimal(quantity));
        store.products.insert(product);
    }

    /** A small archive standing for the release's package file (its bytes are what gets hashed). */
    public static byte[] packageBytes(String version) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                ZipEntry entry = new ZipEntry("release.txt");
                entry.setTime(0L);
                zip.putNextEntry(entry);
                zip.write(("Caldatec stub update package, version " + version + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
