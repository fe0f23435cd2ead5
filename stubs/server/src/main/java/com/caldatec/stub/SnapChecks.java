/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Snapcheck area: stock counts of a store that a manager verifies, approves (the counts become the store's stock) or
 * rejects, and exports as .xlsx (api.SnapCheckApi in the app).
 *
 *   GET  /api/v1/inventory/snapchecks/?status=&page=&page_size=   {count, results: [snapcheck]}, newest first
 *   POST /api/v1/inventory/snapchecks/                  {store_id, notes, items: [{product_sku, product_name,
 *                                                       reported_quantity, current_quantity, notes}]} -> 201 snapcheck
 *                                                       (PENDING); a row's product is found by SKU, then by name
 *   GET  /api/v1/inventory/snapchecks/{id}/             snapcheck
 *   GET  /api/v1/inventory/snapchecks/{id}/items/?page=&page_size=   the tabular page of its items
 *   POST /api/v1/inventory/snapchecks/{id}/verify/      {items: [{item_id, actual_quantity, reason}]} (PENDING only)
 *                                                       -> {updated, items}; all items verified: VERIFIED
 *   POST /api/v1/inventory/snapchecks/{id}/approve/     VERIFIED only -> APPROVED, each verified count becomes the
 *                                                       product's stock in the store
 *   POST /api/v1/inventory/snapchecks/{id}/reject/      {reason} (1 to 500 characters; PENDING or VERIFIED) -> REJECTED
 *   GET  /api/v1/inventory/snapchecks/{id}/export/      the snapcheck as an .xlsx workbook (Apache POI)
 *   GET  /api/v1/inventory/snapchecks/stores/           {stores, count}: the stores the member may count
 *   GET  /api/v1/inventory/snapchecks/inventory-items/?store_id=   {items, count, has_more}: a row per product (or
 *                                                       variant) of the store with its quantity
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Entity;
import com.caldatec.stub.model.Membership;
import com.caldatec.stub.model.MerchantStore;
import com.caldatec.stub.model.Product;
import com.caldatec.stub.model.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public final class SnapChecks implements Area {
    public static final String PATH = "/api/v1/inventory/snapchecks/";
    public static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    static final int MAX_ITEMS = 500;
    static final int MAX_REASON = 500;
    static final List<String> COLUMNS = List.of("product_name", "product_sku", "current_quantity", "reported_quantity",
            "actual_quantity", "discrepancy", "discrepancy_reason");

    /** A stock count of one store. */
    public static final class SnapCheck extends Entity {
        public int merchantId;
        public int storeId;
        public int requestedBy;
        public Integer verifiedBy;
        public String status = "PENDING";
        public String notes = "";
        public String rejectionReason = "";
        public Instant createdAt;
        public Instant updatedAt;
        public final List<Item> items = new CopyOnWriteArrayList<>();
    }

    /** A counted row. */
    public static final class Item extends Entity {
        public int snapCheckId;
        public Integer productId;
        public String productSku = "";
        public String productName = "";
        public BigDecimal reportedQuantity;
        public BigDecimal currentQuantity;
        public BigDecimal actualQuantity;
        public String discrepancyReason = "";
        public String notes = "";
        public boolean isVerified;
    }

    /** What this area keeps. */
    public static final class Data {
        public final Table<SnapCheck> snapChecks = new Table<>();
        public final Table<Item> items = new Table<>();
    }

    public static Data data(Store store) {
        return store.extension("snapchecks", Data::new);
    }

    @Override
    public void register(Router router, Store store) {
        router.get(PATH + "stores/", SnapChecks::stores);
        router.get(PATH + "inventory-items/", SnapChecks::inventoryItems);
        router.get(PATH, SnapChecks::list);
        router.post(PATH, SnapChecks::create);
        router.get(PATH + "{id}/", r -> Response.ok(json(r.store, snapCheck(r))));
        router.get(PATH + "{id}/items/", SnapChecks::items);
        router.post(PATH + "{id}/verify/", SnapChecks::verify);
        router.post(PATH + "{id}/approve/", SnapChecks::approve);
        router.post(PATH + "{id}/reject/", SnapChecks::reject);
        router.get(PATH + "{id}/export/", SnapChecks::export);
    }

    // ---- routes ----

    static Response stores(Request request) {
        List<Object> rows = new ArrayList<>();
        for (MerchantStore shop : visibleStores(request)) {
            rows.add(Json.obj("id", shop.id, "name", shop.name, "code", shop.code, "store_type", "RETAIL",
                    "store_type_display", "Retail", "is_active", shop.isActive, "is_default", rows.isEmpty()));
        }
        return Response.ok(Json.obj("stores", rows, "count", rows.size()));
    }

    static Response inventoryItems(Request request) {
        String storeParam = request.query("store_id");
        if (storeParam == null || storeParam.isBlank()) {
            throw ApiError.validation("store_id", "This field is required.");
        }
        MerchantStore shop = visibleStore(request, Integer.parseInt(storeParam.trim()));
        List<Object> rows = new ArrayList<>();
        int merchantId = Customers.merchantOf(request);
        List<Product> products = request.store.products.where(p -> p.merchantId == merchantId && p.isActive && p.trackInventory);
        products.sort(Comparator.comparing(p -> p.name.toLowerCase(Locale.ROOT)));
        for (Product p : products) {
            List<Inventory.Variant> variants = Inventory.data(request.store).variants.getOrDefault(p.id, List.of());
            if (variants.isEmpty()) {
                rows.add(inventoryRow(request, shop, p, null, p.stockIn(shop.id)));
            } else {
                for (Inventory.Variant v : variants) {
                    rows.add(inventoryRow(request, shop, p, v, v.stock.getOrDefault(shop.id, BigDecimal.ZERO)));
                }
            }
        }
        return Response.ok(Json.obj("items", rows, "count", rows.size(), "has_more", false));
    }

    static Response list(Request request) {
        int merchantId = Customers.merchantOf(request);
        String status = request.query("status");
        String wanted = status == null ? "" : status.trim().toUpperCase(Locale.ROOT);
        int page = Math.max(1, request.queryInt("page", 1));
        int pageSize = Math.min(100, Math.max(1, request.queryInt("page_size", 20)));
        List<SnapCheck> rows = data(request.store).snapChecks.where(s -> s.merchantId == merchantId
                && (wanted.isEmpty() || s.status.equals(wanted)));
        rows.sort(Comparator.comparing((SnapCheck s) -> s.createdAt).thenComparing(s -> s.id).reversed());
        Map<String, Object> body = Sales.page(request, rows, page, pageSize, s -> json(request.store, s));
        return Response.ok(body);
    }

    static Response create(Request request) {
        int merchantId = Customers.merchantOf(request);
        JsonObject body = request.json();
        Integer storeId = Json.optInt(body, "store_id");
        if (storeId == null) {
            throw ApiError.validation("store_id", "This field is required.");
        }
        MerchantStore shop = visibleStore(request, storeId);
        JsonArray items = body.has("items") && body.get("items").isJsonArray() ? body.getAsJsonArray("items") : new JsonArray();
        if (items.isEmpty()) {
            throw ApiError.validation("items", "Add at least one item.");
        }
        if (items.size() > MAX_ITEMS) {
            throw ApiError.validation("items", "At most " + MAX_ITEMS + " items per snapcheck.");
        }
        Instant now = request.store.now();
        SnapCheck check = new SnapCheck();
        check.merchantId = merchantId;
        check.storeId = shop.id;
        check.requestedBy = request.user().id;
        check.notes = trimmed(Json.optString(body, "notes"));
        check.createdAt = now;
        check.updatedAt = now;
        List<Item> rows = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            JsonObject row = items.get(i).getAsJsonObject();
            Item item = new Item();
            item.productSku = trimmed(Json.optString(row, "product_sku"));
            item.productName = trimmed(Json.optString(row, "product_name"));
            if (item.productSku.isEmpty() && item.productName.isEmpty()) {
                throw ApiError.validation("items", "Item " + (i + 1) + " needs a product name or SKU.");
            }
            item.reportedQuantity = quantity(row, "reported_quantity", i);
            item.notes = trimmed(Json.optString(row, "notes"));
            Product product = product(request.store, merchantId, item.productSku, item.productName);
            if (product != null) {
                item.productId = product.id;
                item.productSku = product.sku == null ? item.productSku : product.sku;
                item.productName = product.name;
                item.currentQuantity = product.stockIn(shop.id);
            } else {
                item.currentQuantity = quantity(row, "current_quantity", i);
            }
            rows.add(item);
        }
        data(request.store).snapChecks.insert(check);
        for (Item item : rows) {
            item.snapCheckId = check.id;
            data(request.store).items.insert(item);
            check.items.add(item);
        }
        return Response.created(json(request.store, check));
    }

    static Response items(Request request) {
        SnapCheck check = snapCheck(request);
        int page = Math.max(1, request.queryInt("page", 1));
        int pageSize = Math.min(500, Math.max(1, request.queryInt("page_size", 100)));
        int from = Math.min(check.items.size(), (page - 1) * pageSize);
        int to = Math.min(check.items.size(), from + pageSize);
        List<Object> rows = new ArrayList<>();
        for (Item item : check.items.subList(from, to)) {
            rows.add(itemJson(request.store, check, item));
        }
        return Response.ok(Json.obj("snapcheck_id", check.id, "status", check.status, "total_items", check.items.size(),
                "discrepancy_count", discrepancies(check), "columns", COLUMNS, "items", rows,
                "has_more", to < check.items.size(), "page", page, "page_size", pageSize, "total_count", check.items.size()));
    }

    static Response verify(Request request) {
        SnapCheck check = snapCheck(request);
        requireManager(request);
        if (!"PENDING".equals(check.status)) {
            throw ApiError.conflict("Only a pending snapcheck can be verified.");
        }
        JsonObject body = request.json();
        JsonArray rows = body.has("items") && body.get("items").isJsonArray() ? body.getAsJsonArray("items") : new JsonArray();
        if (rows.isEmpty()) {
            throw ApiError.validation("items", "Send at least one item.");
        }
        int updated = 0;
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            Integer itemId = Json.optInt(row, "item_id");
            Item item = itemId == null ? null : check.items.stream().filter(it -> it.id == itemId).findFirst().orElse(null);
            if (item == null) {
                throw ApiError.validation("items", "Item " + itemId + " is not in this snapcheck.");
            }
            BigDecimal actual = quantity(row, "actual_quantity", updated);
            if (actual == null) {
                throw ApiError.validation("actual_quantity", "This field is required.");
            }
            item.actualQuantity = actual;
            item.discrepancyReason = trimmed(Json.optString(row, "reason"));
            item.isVerified = true;
            updated++;
        }
        if (check.items.stream().allMatch(it -> it.isVerified)) {
            check.status = "VERIFIED";
            check.verifiedBy = request.user().id;
        }
        check.updatedAt = request.store.now();
        List<Object> items = new ArrayList<>();
        for (Item item : check.items) {
            items.add(itemJson(request.store, check, item));
        }
        return Response.ok(Json.obj("updated", updated, "items", items));
    }

    static Response approve(Request request) {
        SnapCheck check = snapCheck(request);
        requireManager(request);
        if (!"VERIFIED".equals(check.status)) {
            throw ApiError.conflict("Verify every item before approving.");
        }
        for (Item item : check.items) {
            Product product = item.productId == null ? null : request.store.products.get(item.productId);
            if (product != null && item.actualQuantity != null) {
                product.stock.put(check.storeId, item.actualQuantity);
                product.updatedAt = request.store.now();
            }
        }
        check.status = "APPROVED";
        check.verifiedBy = request.user().id;
        check.updatedAt = request.store.now();
        return Response.ok(json(request.store, check));
    }

    static Response reject(Request request) {
        SnapCheck check = snapCheck(request);
        requireManager(request);
        if (!"PENDING".equals(check.status) && !"VERIFIED".equals(check.status)) {
            throw ApiError.conflict("This snapcheck is already " + check.status.toLowerCase(Locale.ROOT) + ".");
        }
        String reason = trimmed(Json.optString(request.json(), "reason"));
        if (reason.isEmpty()) {
            throw ApiError.validation("reason", "Give a reason for the rejection.");
        }
        if (reason.length() > MAX_REASON) {
            throw ApiError.validation("reason", "Ensure this field has no more than " + MAX_REASON + " characters.");
        }
        check.status = "REJECTED";
        check.rejectionReason = reason;
        check.verifiedBy = request.user().id;
        check.updatedAt = request.store.now();
        return Response.ok(json(request.store, check));
    }

    static Response export(Request request) {
        SnapCheck check = snapCheck(request);
        MerchantStore shop = request.store.stores.get(check.storeId);
        try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet("SC-" + check.id);
            Row title = sheet.createRow(0);
            title.createCell(0).setCellValue("Snapcheck SC-" + check.id);
            title.createCell(1).setCellValue(shop == null ? "" : shop.name);
            title.createCell(2).setCellValue(check.status);
            Row header = sheet.createRow(2);
            String[] names = {"Product", "SKU", "Current", "Reported", "Actual", "Discrepancy", "Reason"};
            for (int i = 0; i < names.length; i++) {
                header.createCell(i).setCellValue(names[i]);
            }
            int r = 3;
            for (Item item : check.items) {
                Row row = sheet.createRow(r++);
                row.createCell(0).setCellValue(item.productName);
                row.createCell(1).setCellValue(item.productSku);
                number(row, 2, item.currentQuantity);
                number(row, 3, item.reportedQuantity);
                number(row, 4, item.actualQuantity);
                BigDecimal discrepancy = discrepancy(item);
                number(row, 5, discrepancy);
                row.createCell(6).setCellValue(item.discrepancyReason);
            }
            workbook.write(out);
            return Response.bytes(200, XLSX, out.toByteArray())
                    .header("Content-Disposition", "attachment; filename=\"snapcheck_" + check.id + ".xlsx\"");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- helpers ----

    private static SnapCheck snapCheck(Request request) {
        int merchantId = Customers.merchantOf(request);
        SnapCheck check = data(request.store).snapChecks.get(request.pathInt("id"));
        if (check == null || check.merchantId != merchantId) {
            throw ApiError.notFound("Not found.");
        }
        return check;
    }

    /** Verifying, approving and rejecting are the owner's and managers' work. */
    private static void requireManager(Request request) {
        Membership membership = request.store.membership(request.user().id, Customers.merchantOf(request));
        if (membership == null || !(Roles.OWNER.equals(membership.role) || Roles.MANAGER.equals(membership.role))) {
            throw ApiError.forbidden("You do not have permission to review snapchecks.");
        }
    }

    private static List<MerchantStore> visibleStores(Request request) {
        int merchantId = Customers.merchantOf(request);
        Membership membership = request.store.membership(request.user().id, merchantId);
        if (membership == null) {
            throw ApiError.forbidden("You are not a member of this business.");
        }
        return request.store.storesVisibleTo(membership);
    }

    private static MerchantStore visibleStore(Request request, int storeId) {
        for (MerchantStore shop : visibleStores(request)) {
            if (shop.id == storeId) {
                return shop;
            }
        }
        throw ApiError.validation("store_id", "Unknown store.");
    }

    private static Product product(Store store, int merchantId, String sku, String name) {
        if (!sku.isEmpty()) {
            Product bySku = store.products.first(p -> p.merchantId == merchantId && sku.equalsIgnoreCase(p.sku));
            if (bySku != null) {
                return bySku;
            }
        }
        return name.isEmpty() ? null : store.products.first(p -> p.merchantId == merchantId && name.equalsIgnoreCase(p.name));
    }

    private static Map<String, Object> inventoryRow(Request request, MerchantStore shop, Product p, Inventory.Variant v, BigDecimal quantity) {
        return Json.obj("product_id", p.id, "inventory_item_id", v == null ? p.id : v.id,
                "product_sku", v != null && v.sku != null ? v.sku : p.sku, "product_name", p.name,
                "variant_name", v == null ? "" : v.name, "current_quantity", quantity.intValue(),
                "image_url", imageUrl(request.store, request, p), "store_name", shop.name);
    }

    private static String imageUrl(Store store, Request request, Product p) {
        List<byte[]> images = Inventory.data(store).images.getOrDefault(p.id, List.of());
        return images.isEmpty() ? "" : request.baseUrl() + Inventory.PATH.replaceFirst("^/", "") + "products/" + p.id + "/images/0/";
    }

    static Map<String, Object> json(Store store, SnapCheck check) {
        User requester = store.users.get(check.requestedBy);
        User verifier = check.verifiedBy == null ? null : store.users.get(check.verifiedBy);
        return Json.obj("id", check.id, "merchant", check.merchantId, "store", check.storeId,
                "requested_by", check.requestedBy, "requested_by_name", requester == null ? "" : requester.displayName(),
                "verified_by", check.verifiedBy, "verified_by_name", verifier == null ? "" : verifier.displayName(),
                "status", check.status, "status_display", display(check.status),
                "total_items", check.items.size(), "discrepancy_count", discrepancies(check),
                "notes", check.notes, "rejection_reason", check.rejectionReason,
                "created_at", check.createdAt.toString(), "updated_at", check.updatedAt.toString());
    }

    private static Map<String, Object> itemJson(Store store, SnapCheck check, Item item) {
        MerchantStore shop = store.stores.get(check.storeId);
        BigDecimal discrepancy = discrepancy(item);
        return Json.obj("id", item.id, "snapcheck", check.id, "product_sku", item.productSku, "product_name", item.productName,
                "variant_name", "", "store_name", shop == null ? "" : shop.name, "product_id", item.productId,
                "reported_quantity", item.reportedQuantity, "current_quantity", item.currentQuantity,
                "actual_quantity", item.actualQuantity, "discrepancy", discrepancy == null ? null : discrepancy.intValue(),
                "discrepancy_reason", item.discrepancyReason, "notes", item.notes, "is_verified", item.isVerified,
                "has_proof", false, "image_url", "");
    }

    private static String display(String status) {
        return status.charAt(0) + status.substring(1).toLowerCase(Locale.ROOT);
    }

    private static BigDecimal discrepancy(Item item) {
        return item.actualQuantity == null || item.currentQuantity == null ? null : item.actualQuantity.subtract(item.currentQuantity);
    }

    private static int discrepancies(SnapCheck check) {
        int count = 0;
        for (Item item : check.items) {
            BigDecimal d = discrepancy(item);
            if (d != null && d.signum() != 0) {
                count++;
            }
        }
        return count;
    }

    private static BigDecimal quantity(JsonObject row, String name, int index) {
        if (!row.has(name) || row.get(name).isJsonNull()) {
            return null;
        }
        try {
            BigDecimal value = row.get(name).getAsBigDecimal();
            if (value.signum() < 0) {
                throw ApiError.validation(name, "Item " + (index + 1) + ": the quantity cannot be negative.");
            }
            return value;
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
            throw ApiError.validation(name, "Item " + (index + 1) + ": enter a number.");
        }
    }

    private static void number(Row row, int column, BigDecimal value) {
        if (value != null) {
            row.createCell(column).setCellValue(value.doubleValue());
        }
    }

    private static String trimmed(String value) {
        return value == null ? "" : value.trim();
    }
}
