/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Inventory area: products, their stock in the session's store, categories, units and product submissions
 * (api.ProductApi in the app).
 *
 *   GET    /api/v1/inventory/products/?page=&page_size=&search=&category=&is_available=   a page of ProductResponse;
 *                                     search matches name, SKU and barcode (any case); is_available=true: active only
 *   POST   /api/v1/inventory/products/            multipart: part "data" = the product JSON, file parts "images" = images
 *                                                 (needs inventory:product_create) -> 201 ProductResponse
 *   GET    /api/v1/inventory/products/{id}/       ProductResponse
 *   PATCH  /api/v1/inventory/products/{id}/       multipart as above; the fields sent change, images sent replace
 *                                                 the old ones (needs inventory:product_edit)
 *   DELETE /api/v1/inventory/products/{id}/       204 (needs inventory:product_delete)
 *   GET    /api/v1/inventory/products/{id}/images/{n}/   the product's n-th image (public, as image URLs are)
 *   POST   /api/v1/inventory/product-submissions/ multipart as above: the product waits for review
 *                                                 (needs inventory:product_submit) -> 201 SubmissionResponseDto
 *   GET    /api/v1/inventory/stock/?page_size=    stock balances of the session's store, a row per product, or per
 *                                                 variant for products with variants
 *   GET    /api/v1/inventory/categories/?page_size=   the merchant's categories with their product counts
 *   GET    /api/v1/inventory/units/?page_size=        units of measure
 *
 * Validation answers 400 with field_errors: a missing name, a negative or unreadable amount, a SKU or barcode another
 * product of the merchant already has, a category of another merchant.
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Category;
import com.caldatec.stub.model.Entity;
import com.caldatec.stub.model.Product;
import com.caldatec.stub.model.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves the merchant's products from Store's product table, and keeps variants, images and review
 * submissions in the "inventory" extension, keyed by product id. create, update, delete and submit
 * first check the session member's permission through require. Then they read the multipart body
 * through Multipart, and apply validates the product JSON and copies its fields onto the product.
 * create then adds opening stock for the session's store, any variants and the uploaded images;
 * update replaces images only when files are sent. delete clears the product and both maps. stock
 * builds one row per active product, or one per variant when the product has variants, and cuts
 * the list to the page size. submit stores the payload without creating a product and reports
 * products with the same name or barcode as possible duplicates.
 */
public final class Inventory implements Area {
    public static final String PATH = "/api/v1/inventory/";
    public static final List<String> PRODUCT_TYPES = List.of("PHYSICAL", "SERVICE", "DIGITAL");
    static final String[][] UNITS = {{"Pieces", "pcs"}, {"Kilogram", "kg"}, {"Gram", "g"}, {"Litre", "l"},
            {"Millilitre", "ml"}, {"Box", "box"}, {"Pack", "pack"}};

    /** A variant of a product, with its own prices and stock per store. */
    public static final class Variant {
        public int id;
        public String name;
        public String sku;
        public String barcode;
        public BigDecimal price = BigDecimal.ZERO;
        public BigDecimal costPrice = BigDecimal.ZERO;
        public BigDecimal minPrice;
        public boolean isActive = true;
        public final Map<Integer, BigDecimal> stock = new ConcurrentHashMap<>();
    }

    /** A product sent for review. */
    public static final class Submission extends Entity {
        public int merchantId;
        public int userId;
        public String status = "PENDING";
        public JsonObject payload;
        public int imageCount;
        public Instant createdAt;
    }

    /** What this area keeps besides the tables of Store. */
    public static final class Data {
        public final Table<Submission> submissions = new Table<>();
        /** Product id to its variants. */
        public final Map<Integer, List<Variant>> variants = new ConcurrentHashMap<>();
        /** Product id to its images, in upload order. */
        public final Map<Integer, List<byte[]>> images = new ConcurrentHashMap<>();
        final AtomicInteger variantIds = new AtomicInteger();
    }

    public static Data data(Store store) {
        return store.extension("inventory", Data::new);
    }

    @Override
    public void register(Router router, Store store) {
        router.get(PATH + "products/", Inventory::list);
        router.post(PATH + "products/", Inventory::create);
        router.get(PATH + "products/{id}/", Inventory::get);
        router.patch(PATH + "products/{id}/", Inventory::update);
        router.delete(PATH + "products/{id}/", Inventory::delete);
        router.get(PATH + "products/{id}/images/{n}/", Inventory::image).publicAccess();
        router.post(PATH + "product-submissions/", Inventory::submit);
        router.get(PATH + "stock/", Inventory::stock);
        router.get(PATH + "categories/", Inventory::categories);
        router.get(PATH + "units/", Inventory::units);
    }

    // ---- routes ----

    static Response list(Request request) {
        Sales.Context ctx = Sales.Context.of(request);
        int page = Math.max(1, request.queryInt("page", 1));
        int pageSize = Math.min(100, Math.max(1, request.queryInt("page_size", 20)));
        String search = request.query("search");
        String text = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        String category = request.query("category");
        Integer categoryId = category == null || category.isBlank() ? null : Integer.valueOf(category.trim());
        boolean availableOnly = "true".equalsIgnoreCase(request.query("is_available"));
        List<Product> rows = request.store.products.where(p -> p.merchantId == ctx.merchant.id
                && (!availableOnly || p.isActive)
                && (categoryId == null || categoryId.equals(p.categoryId))
                && (text.isEmpty() || contains(p.name, text) || contains(p.sku, text) || contains(p.barcode, text)));
        rows.sort(Comparator.comparing((Product p) -> p.name.toLowerCase(Locale.ROOT)).thenComparing(p -> p.id));
        return Response.ok(Sales.page(request, rows, page, pageSize, p -> productJson(request, p)));
    }

    static Response get(Request request) {
        Sales.Context ctx = Sales.Context.of(request);
        return Response.ok(productJson(request, product(request, ctx)));
    }

    static Response create(Request request) {
        Sales.Context ctx = Sales.Context.of(request);
        require(request, ctx, "inventory:product_create", "You do not have permission to add products.");
        Multipart body = Multipart.of(request);
        JsonObject data = body.json();
        Product product = new Product();
        product.merchantId = ctx.merchant.id;
        apply(request, ctx, product, data, true);
        Data d = data(request.store);
        request.store.products.insert(product);
        if (product.trackInventory) {
            product.stock.put(ctx.store.id, amount(data, "initial_stock", BigDecimal.ZERO));
        }
        if (data.has("variants") && data.get("variants").isJsonArray()) {
            List<Variant> variants = new CopyOnWriteArrayList<>();
            for (JsonElement element : data.getAsJsonArray("variants")) {
                JsonObject v = element.getAsJsonObject();
                Variant variant = new Variant();
                variant.id = d.variantIds.incrementAndGet();
                variant.name = requireName(v, "variants");
                variant.sku = Json.optString(v, "sku");
                variant.barcode = Json.optString(v, "barcode");
                variant.price = amount(v, "selling_price", BigDecimal.ZERO);
                variant.costPrice = amount(v, "cost_price", BigDecimal.ZERO);
                variant.minPrice = amount(v, "minimum_selling_price", null);
                variant.isActive = !Boolean.FALSE.equals(Json.optBoolean(v, "is_active"));
                variant.stock.put(ctx.store.id, amount(v, "initial_stock", BigDecimal.ZERO));
                variants.add(variant);
            }
            d.variants.put(product.id, variants);
        }
        d.images.put(product.id, new CopyOnWriteArrayList<>(body.files));
        return Response.created(productJson(request, product));
    }

    static Response update(Request request) {
        Sales.Context ctx = Sales.Context.of(request);
        require(request, ctx, "inventory:product_edit", "You do not have permission to edit products.");
        Product product = product(request, ctx);
        Multipart body = Multipart.of(request);
        apply(request, ctx, product, body.json(), false);
        product.updatedAt = request.store.now();
        if (!body.files.isEmpty()) {
            data(request.store).images.put(product.id, new CopyOnWriteArrayList<>(body.files));
        }
        return Response.ok(productJson(request, product));
    }

    static Response delete(Request request) {
        Sales.Context ctx = Sales.Context.of(request);
        require(request, ctx, "inventory:product_delete", "You do not have permission to delete products.");
        Product product = product(request, ctx);
        request.store.products.remove(product.id);
        data(request.store).variants.remove(product.id);
        data(request.store).images.remove(product.id);
        return Response.noContent();
    }

    static Response image(Request request) {
        List<byte[]> images = data(request.store).images.getOrDefault(request.pathInt("id"), List.of());
        int n = request.pathInt("n");
        if (n < 0 || n >= images.size()) {
            throw ApiError.notFound("Not found.");
        }
        return Response.bytes(200, "image/jpeg", images.get(n));
    }

    static Response submit(Request request) {
        Sales.Context ctx = Sales.Context.of(request);
        require(request, ctx, "inventory:product_submit", "You do not have permission to submit products.");
        Multipart body = Multipart.of(request);
        JsonObject data = body.json();
        requireName(data, "name");
        Submission submission = new Submission();
        submission.merchantId = ctx.merchant.id;
        submission.userId = request.user().id;
        submission.payload = data;
        submission.imageCount = body.files.size();
        submission.createdAt = request.store.now();
        data(request.store).submissions.insert(submission);
        String barcode = Json.optString(data, "barcode");
        List<Object> duplicates = new ArrayList<>();
        for (Product p : request.store.products.where(p -> p.merchantId == ctx.merchant.id)) {
            if (p.name.equalsIgnoreCase(Json.optString(data, "name")) || (barcode != null && barcode.equals(p.barcode))) {
                duplicates.add(Json.obj("id", p.id, "name", p.name, "sku", p.sku, "barcode", p.barcode));
            }
        }
        User user = request.user();
        return Response.created(Json.obj(
                "id", submission.id,
                "status", submission.status,
                "product_payload", data,
                "validation_summary", Json.obj(
                        "has_category", data.has("category_id"),
                        "has_description", !isBlank(Json.optString(data, "description")),
                        "has_barcode", !isBlank(barcode),
                        "possible_duplicate_count", duplicates.size(),
                        "possible_duplicates", duplicates),
                "submitted_by", Json.obj("id", user.id, "first_name", user.firstName, "last_name", user.lastName),
                "expires_at", submission.createdAt.plus(Duration.ofDays(7)).toString(),
                "created_at", submission.createdAt.toString()));
    }

    static Response stock(Request request) {
        Sales.Context ctx = Sales.Context.of(request);
        int pageSize = Math.min(500, Math.max(1, request.queryInt("page_size", 100)));
        Data d = data(request.store);
        List<Object> rows = new ArrayList<>();
        int rowId = 0;
        for (Product p : request.store.products.where(p -> p.merchantId == ctx.merchant.id && p.isActive)) {
            List<Variant> variants = d.variants.getOrDefault(p.id, List.of());
            if (variants.isEmpty()) {
                rows.add(stockRow(++rowId, p, null, p.stockIn(ctx.store.id)));
            } else {
                for (Variant v : variants) {
                    rows.add(stockRow(++rowId, p, v, v.stock.getOrDefault(ctx.store.id, BigDecimal.ZERO)));
                }
            }
        }
        List<Object> page = rows.subList(0, Math.min(pageSize, rows.size()));
        return Response.ok(Json.obj("count", rows.size(), "next", null, "previous", null, "results", page));
    }

    static Response categories(Request request) {
        Sales.Context ctx = Sales.Context.of(request);
        int pageSize = Math.min(100, Math.max(1, request.queryInt("page_size", 100)));
        List<Category> rows = request.store.categories.where(c -> c.merchantId == ctx.merchant.id && c.isActive);
        return Response.ok(Sales.page(request, rows, 1, pageSize, c -> Json.obj(
                "id", c.id,
                "name", c.name,
                "slug", c.name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"),
                "description", c.description,
                "products_count", request.store.products.count(p -> p.isActive && Integer.valueOf(c.id).equals(p.categoryId)),
                "created_at", null)));
    }

    static Response units(Request request) {
        Sales.Context.of(request);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < UNITS.length; i++) {
            rows.add(Json.obj("id", i + 1, "name", UNITS[i][0], "symbol", UNITS[i][1], "description", null));
        }
        return Response.ok(Json.obj("count", rows.size(), "next", null, "previous", null, "results", rows));
    }

    // ---- pieces ----

    private static void require(Request request, Sales.Context ctx, String permission, String message) {
        if (!Roles.has(request.store.membership(request.user().id, ctx.merchant.id), permission)) {
            throw ApiError.forbidden(message);
        }
    }

    private static Product product(Request request, Sales.Context ctx) {
        Product product = request.store.products.get(request.pathInt("id"));
        if (product == null || product.merchantId != ctx.merchant.id) {
            throw ApiError.notFound("Not found.");
        }
        return product;
    }

    /** Copies the product JSON's fields onto the product; on create every field, on update those sent. */
    private static void apply(Request request, Sales.Context ctx, Product product, JsonObject data, boolean create) {
        if (create || data.has("name")) {
            product.name = requireName(data, "name");
        }
        if (data.has("sku") || create) {
            String sku = Json.optString(data, "sku");
            if (!isBlank(sku) && request.store.products.count(p -> p.merchantId == ctx.merchant.id && p.id != product.id
                    && sku.equalsIgnoreCase(p.sku)) > 0) {
                throw ApiError.validation("sku", "A product with this SKU already exists.");
            }
            product.sku = isBlank(sku) ? null : sku.trim();
        }
        if (data.has("barcode") || create) {
            String barcode = Json.optString(data, "barcode");
            if (!isBlank(barcode) && request.store.products.count(p -> p.merchantId == ctx.merchant.id
                    && p.id != product.id && barcode.trim().equals(p.barcode)) > 0) {
                throw ApiError.validation("barcode", "A product with this barcode already exists.");
            }
            product.barcode = isBlank(barcode) ? null : barcode.trim();
        }
        if (data.has("category_id")) {
            Integer categoryId = Json.optInt(data, "category_id");
            Category category = categoryId == null ? null : request.store.categories.get(categoryId);
            if (categoryId != null && (category == null || category.merchantId != ctx.merchant.id)) {
                throw ApiError.validation("category_id", "Invalid category.");
            }
            product.categoryId = categoryId;
        }
        if (data.has("unit")) {
            product.unit = Json.optString(data, "unit");
        }
        if (data.has("description")) {
            String description = Json.optString(data, "description");
            product.description = description == null ? "" : description;
        }
        if (data.has("product_type")) {
            String type = Json.optString(data, "product_type");
            if (type == null || !PRODUCT_TYPES.contains(type)) {
                throw ApiError.validation("product_type", "Must be one of: " + PRODUCT_TYPES);
            }
            product.productType = type;
        }
        product.price = amount(data, "selling_price", product.price);
        product.costPrice = amount(data, "cost_price", product.costPrice);
        product.listPrice = amount(data, "list_price", product.listPrice);
        product.minPrice = amount(data, "minimum_selling_price", product.minPrice);
        product.taxRate = amount(data, "tax_rate", product.taxRate);
        product.reorderLevel = amount(data, "reorder_level", product.reorderLevel);
        product.trackInventory = flag(data, "track_inventory", product.trackInventory);
        product.allowBackorder = flag(data, "allow_backorder", product.allowBackorder);
        product.isFeatured = flag(data, "is_featured", product.isFeatured);
        product.isActive = flag(data, "is_active", product.isActive);
        product.trackExpiry = flag(data, "track_expiry", product.trackExpiry);
        if (data.has("expiry_date")) {
            String expiry = Json.optString(data, "expiry_date");
            try {
                product.expiryDate = isBlank(expiry) ? null : LocalDate.parse(expiry.trim());
            } catch (DateTimeParseException e) {
                throw ApiError.validation("expiry_date", "Date has wrong format. Use YYYY-MM-DD.");
            }
        }
        product.isRetailEnabled = flag(data, "is_retail_enabled", product.isRetailEnabled);
        product.isWholesaleEnabled = flag(data, "is_wholesale_enabled", product.isWholesaleEnabled);
        product.minimumWholesaleQuantity = amount(data, "minimum_wholesale_quantity", product.minimumWholesaleQuantity);
        product.wholesaleOrderMultiple = amount(data, "wholesale_order_multiple", product.wholesaleOrderMultiple);
    }

    private static String requireName(JsonObject data, String field) {
        String name = Json.optString(data, "name");
        if (isBlank(name)) {
            throw ApiError.validation(field, "This field is required.");
        }
        if (name.trim().length() > 200) {
            throw ApiError.validation(field, "Ensure this field has no more than 200 characters.");
        }
        return name.trim();
    }

    /** A decimal amount of the JSON (sent as text or number), or the fallback when it is absent. */
    private static BigDecimal amount(JsonObject data, String name, BigDecimal fallback) {
        if (!data.has(name) || data.get(name).isJsonNull()) {
            return fallback;
        }
        BigDecimal value;
        try {
            value = new BigDecimal(data.get(name).getAsString().trim());
        } catch (RuntimeException e) {
            throw ApiError.validation(name, "A valid number is required.");
        }
        if (value.signum() < 0) {
            throw ApiError.validation(name, "Ensure this value is greater than or equal to 0.");
        }
        return value;
    }

    private static boolean flag(JsonObject data, String name, boolean fallback) {
        Boolean value = Json.optBoolean(data, name);
        return value == null ? fallback : value;
    }

    static Map<String, Object> productJson(Request request, Product p) {
        Category category = p.categoryId == null ? null : request.store.categories.get(p.categoryId);
        List<byte[]> images = data(request.store).images.getOrDefault(p.id, List.of());
        String image = images.isEmpty() ? null
                : request.baseUrl() + PATH.substring(1) + "products/" + p.id + "/images/0/";
        List<Object> variants = new ArrayList<>();
        for (Variant v : data(request.store).variants.getOrDefault(p.id, List.of())) {
            variants.add(Json.obj("id", v.id, "name", v.name, "sku", v.sku, "barcode", v.barcode,
                    "selling_price", Sales.money(v.price), "is_active", v.isActive));
        }
        return Json.obj(
                "id", p.id,
                "name", p.name,
                "sku", p.sku,
                "barcode", p.barcode,
                "category", p.categoryId,
                "category_name", category == null ? null : category.name,
                "description", p.description,
                "product_type", p.productType,
                "unit", p.unit,
                "selling_price", Sales.money(p.price),
                "cost_price", Sales.money(p.costPrice),
                "list_price", Sales.money(p.listPrice),
                "minimum_selling_price", Sales.money(p.minPrice),
                "tax_rate", Sales.money(p.taxRate),
                "reorder_level", Sales.money(p.reorderLevel),
                "is_active", p.isActive,
                "track_inventory", p.trackInventory,
                "allow_backorder", p.allowBackorder,
                "image_url", image,
                "thumbnail_url", image,
                "image_count", images.size(),
                "is_featured", p.isFeatured,
                "track_expiry", p.trackExpiry,
                "expiry_date", p.expiryDate == null ? null : p.expiryDate.toString(),
                "is_retail_enabled", p.isRetailEnabled,
                "is_wholesale_enabled", p.isWholesaleEnabled,
                "minimum_wholesale_quantity", Sales.money(p.minimumWholesaleQuantity),
                "wholesale_order_multiple", Sales.money(p.wholesaleOrderMultiple),
                "variants", variants,
                "created_at", p.createdAt.toString());
    }

    private static Map<String, Object> stockRow(int id, Product p, Variant v, BigDecimal quantity) {
        return Json.obj(
                "id", id,
                "product", p.id,
                "product_name", p.name,
                "product_sku", p.sku,
                "variant", v == null ? null : v.id,
                "variant_name", v == null ? null : v.name,
                "quantity", Sales.money(quantity),
                "reserved_quantity", "0.00",
                "available_quantity", Sales.money(quantity),
                "reorder_level", Sales.money(p.reorderLevel),
                "is_low_stock", p.trackInventory && quantity.compareTo(p.reorderLevel) <= 0,
                "created_at", p.createdAt.toString());
    }

    private static boolean contains(String value, String lowerText) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(lowerText);
    }

    private static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }

    /** A multipart/form-data body: the "data" part as JSON, the "images" parts with a file name as files. */
    static final class Multipart {
        String json = "{}";
        final List<byte[]> files = new ArrayList<>();

        static Multipart of(Request request) {
            String type = request.header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || at < 0) {
                throw ApiError.badRequest("Multipart form data expected.");
            }
            String boundary = type.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
            byte[] body = request.bodyBytes();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            Multipart result = new Multipart();
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int partStart = start + delimiter.length;
                if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                    break;
                }
                partStart += 2;
                int end = indexOf(body, delimiter, partStart);
                if (end < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
                String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, end - 2);
                if (headers.contains("filename=")) {
                    if (headers.contains("name=\"images\"")) {
                        result.files.add(content);
                    }
                } else if (headers.contains("name=\"data\"")) {
                    result.json = new String(content, StandardCharsets.UTF_8);
                }
                start = end;
            }
            return result;
        }

        JsonObject json() {
            try {
                JsonElement element = JsonParser.parseString(json);
                if (!element.isJsonObject()) {
                    throw ApiError.badRequest("JSON object expected.");
                }
                return element.getAsJsonObject();
            } catch (JsonParseException e) {
                throw ApiError.badRequest("JSON parse error - " + e.getMessage());
            }
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
