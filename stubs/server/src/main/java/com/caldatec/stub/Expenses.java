/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Expenses area: the session merchant's expenses and expense categories (ExpenseApi in the app).
 *
 *   GET  /api/v1/expenses/?page=&page_size=              newest first: {"count","next","previous","results"}
 *   POST /api/v1/expenses/                               {"amount","description","expense_date","payment_method",
 *                                                        "currency_code","category","notes","reference_number"}:
 *                                                        201 with the expense; 400 when the amount is not above
 *                                                        zero, the description is blank, the date is not yyyy-MM-dd,
 *                                                        the payment method is unknown or the category is not the
 *                                                        merchant's
 *   GET  /api/v1/expenses/categories/?page_size=         {"count","next","previous","results"}
 *
 * An expense is {"id","claim_number","status","amount","total_amount","description","expense_date","payment_method",
 * "currency_code","category","category_name","notes","created_at"}; money is text with two decimals.
 */
package com.caldatec.stub;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each merchant's expenses and expense categories in the store's "expenses" extension and
 * serves them through the list, create and categories routes. categoriesOf seeds four categories
 * on a merchant's first use, with "Old category" inactive, and each category's id is its position
 * in the list shared by all merchants. create validates the body, then takes the class lock to set
 * the id from the list size and build the claim number from that id. list copies the merchant's
 * rows under the same lock, sorts them newest first by creation time and then by id, and pages
 * them through Sales.page. Each row is shaped by json, which looks up the category name.
 */
public final class Expenses implements Area {
    public static final String PATH = "/api/v1/expenses/";
    static final Set<String> METHODS = Set.of("CASH", "MPESA", "CARD", "BANK", "CREDIT");

    /** One expense of a merchant. */
    public static final class Expense {
        public int id;
        public int merchantId;
        public String claimNumber;
        public BigDecimal amount;
        public String description;
        public LocalDate expenseDate;
        public String paymentMethod;
        public String currencyCode;
        public Integer categoryId;
        public String notes;
        public String referenceNumber;
        public Instant createdAt = Instant.now();
    }

    /** One expense category of a merchant. */
    public static final class Category {
        public int id;
        public int merchantId;
        public String name;
        public String description;
        public boolean isActive = true;
    }

    /** The area's tables. */
    public static final class Data {
        public final List<Expense> expenses = new ArrayList<>();
        public final List<Category> categories = new ArrayList<>();
    }

    public static Data data(Store store) {
        return store.extension("expenses", Data::new);
    }

    @Override
    public void register(Router router, Store store) {
        router.get(PATH, Expenses::list);
        router.post(PATH, Expenses::create);
        router.get(PATH + "categories/", Expenses::categories);
    }

    /** The merchant's categories, seeded on first use: rent, transport, utilities (and an inactive one). */
    static synchronized List<Category> categoriesOf(Store store, int merchantId) {
        Data data = data(store);
        if (data.categories.stream().noneMatch(c -> c.merchantId == merchantId)) {
            for (String name : List.of("Rent", "Transport", "Utilities", "Old category")) {
                Category c = new Category();
                c.id = data.categories.size() + 1;
                c.merchantId = merchantId;
                c.name = name;
                c.isActive = !name.startsWith("Old");
                data.categories.add(c);
            }
        }
        return data.categories.stream().filter(c -> c.merchantId == merchantId).toList();
    }

    static Response list(Request request) {
        int merchantId = Customers.merchantOf(request);
        int page = Math.max(1, request.queryInt("page", 1));
        int pageSize = Math.min(100, Math.max(1, request.queryInt("page_size", 20)));
        List<Expense> rows;
        synchronized (Expenses.class) {
            rows = new ArrayList<>(data(request.store).expenses.stream().filter(e -> e.merchantId == merchantId).toList());
        }
        rows.sort(Comparator.comparing((Expense e) -> e.createdAt).thenComparing(e -> e.id).reversed());
        return Response.ok(Sales.page(request, rows, page, pageSize, e -> json(request.store, e)));
    }

    static Response categories(Request request) {
        int merchantId = Customers.merchantOf(request);
        int pageSize = Math.min(100, Math.max(1, request.queryInt("page_size", 20)));
        return Response.ok(Sales.page(request, categoriesOf(request.store, merchantId), 1, pageSize, c -> Json.obj(
                "id", c.id, "name", c.name, "description", c.description, "is_active", c.isActive,
                "expense_count", data(request.store).expenses.stream().filter(e -> c.id == (e.categoryId == null ? -1 : e.categoryId)).count())));
    }

    static Response create(Request request) {
        int merchantId = Customers.merchantOf(request);
        JsonObject body = request.json();
        BigDecimal amount;
        try {
            amount = new BigDecimal(Json.requireString(body, "amount").trim());
        } catch (NumberFormatException e) {
            throw ApiError.validation("amount", "A valid number is required.");
        }
        if (amount.signum() <= 0) {
            throw ApiError.validation("amount", "Ensure this value is greater than 0.");
        }
        String description = Json.optString(body, "description");
        if (description == null || description.isBlank()) {
            throw ApiError.validation("description", "This field may not be blank.");
        }
        LocalDate date;
        try {
            date = LocalDate.parse(Json.requireString(body, "expense_date"));
        } catch (RuntimeException e) {
            throw ApiError.validation("expense_date", "Date has wrong format. Use yyyy-MM-dd.");
        }
        String method = Json.optString(body, "payment_method");
        method = method == null ? "CASH" : method.trim().toUpperCase(Locale.ROOT);
        if (!METHODS.contains(method)) {
            throw ApiError.validation("payment_method", "\"" + method + "\" is not a valid choice.");
        }
        Integer categoryId = Json.optInt(body, "category");
        if (categoryId != null && categoriesOf(request.store, merchantId).stream().noneMatch(c -> c.id == categoryId)) {
            throw ApiError.validation("category", "Invalid category.");
        }
        Expense e = new Expense();
        e.merchantId = merchantId;
        e.amount = amount;
        e.description = description.trim();
        e.expenseDate = date;
        e.paymentMethod = method;
        String currency = Json.optString(body, "currency_code");
        e.currencyCode = currency == null ? request.store.merchants.get(merchantId).currencyCode : currency;
        e.categoryId = categoryId;
        e.notes = Json.optString(body, "notes");
        e.referenceNumber = Json.optString(body, "reference_number");
        synchronized (Expenses.class) {
            List<Expense> expenses = data(request.store).expenses;
            e.id = expenses.size() + 1;
            e.claimNumber = String.format(Locale.ROOT, "EXP-%05d", e.id);
            expenses.add(e);
        }
        return Response.created(json(request.store, e));
    }

    static Map<String, Object> json(Store store, Expense e) {
        Category category = e.categoryId == null ? null
                : data(store).categories.stream().filter(c -> c.id == e.categoryId).findFirst().orElse(null);
        return Json.obj(
                "id", String.valueOf(e.id),
                "claim_number", e.claimNumber,
                "status", "RECORDED",
                "amount", Sales.money(e.amount),
                "total_amount", Sales.money(e.amount),
                "description", e.description,
                "expense_date", e.expenseDate.toString(),
                "payment_method", e.paymentMethod,
                "currency_code", e.currencyCode,
                "category", e.categoryId,
                "category_name", category == null ? null : category.name,
                "notes", e.notes,
                "created_at", e.createdAt.toString());
    }
}
