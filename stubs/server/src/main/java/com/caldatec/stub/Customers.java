/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Customers area: the customers of the session's merchant, as the till looks them up and adds them
 * (CustomerApi in the app).
 *
 *   GET  /api/v1/customers/?page=&page_size=&search=   a page: {"count","next","previous","results"}
 *   GET  /api/v1/customers/lookup/?q=&limit=            the same shape, at most limit rows (for typing at the till)
 *   GET  /api/v1/customers/{id}/                        one customer
 *   POST /api/v1/customers/quick-create/                {"name","phone","email","acquisition_channel","tier",
 *                                                       "is_active"}: 201 with the customer; 400 when the name is
 *                                                       blank or the phone or e-mail is already a customer's
 *
 * search and q match name, e-mail and phone (digits). Money is text with two decimals.
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Customer;
import com.caldatec.stub.model.Merchant;
import com.caldatec.stub.model.Session;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Customers implements Area {
    public static final String PATH = "/api/v1/customers/";

    /** The customers table of the store (one for all merchants). */
    public static Table<Customer> table(Store store) {
        return store.extension("customers", Table::new);
    }

    @Override
    public void register(Router router, Store store) {
        seed(store);
        router.get(PATH, Customers::list);
        router.get(PATH + "lookup/", Customers::lookup);
        router.post(PATH + "quick-create/", Customers::quickCreate);
        router.get(PATH + "{id}/", Customers::get);
    }

    /** Three customers for every seeded merchant: two with an account (credit), one without. */
    static void seed(Store store) {
        Table<Customer> customers = table(store);
        for (Merchant merchant : store.merchants.all()) {
            if (customers.count(c -> c.merchantId == merchant.id) > 0) {
                continue;
            }
            customers.insert(customer(merchant.id, "Grace Achieng", "+254711000001", "grace@example.test", "5000.00", "1200.00"));
            customers.insert(customer(merchant.id, "Peter Otieno", "+254722000002", null, null, null));
            customers.insert(customer(merchant.id, "Kamau Hardware", "+254733000003", "orders@kamau.test", "20000.00", "0.00"));
        }
    }

    private static Customer customer(int merchantId, String name, String phone, String email, String limit, String balance) {
        Customer c = new Customer();
        c.merchantId = merchantId;
        c.name = name;
        c.phone = phone;
        c.email = email;
        c.creditLimit = limit == null ? null : new BigDecimal(limit);
        c.currentBalance = balance == null ? BigDecimal.ZERO : new BigDecimal(balance);
        return c;
    }

    /** The merchant of the session; 403 in personal mode. */
    static int merchantOf(Request request) {
        Session session = request.requireSession();
        if (session.merchantId == null) {
            throw ApiError.forbidden("Select a business first.");
        }
        return session.merchantId;
    }

    static Response list(Request request) {
        int merchantId = merchantOf(request);
        int page = Math.max(1, request.queryInt("page", 1));
        int pageSize = Math.min(100, Math.max(1, request.queryInt("page_size", 20)));
        List<Customer> rows = matching(request.store, merchantId, request.query("search"));
        return Response.ok(Sales.page(request, rows, page, pageSize, Customers::json));
    }

    static Response lookup(Request request) {
        int merchantId = merchantOf(request);
        int limit = Math.min(50, Math.max(1, request.queryInt("limit", 10)));
        String q = request.query("q");
        List<Customer> rows = q == null || q.isBlank() ? List.of() : matching(request.store, merchantId, q);
        return Response.ok(Sales.page(request, rows, 1, limit, Customers::json));
    }

    static Response get(Request request) {
        int merchantId = merchantOf(request);
        Customer customer = table(request.store).require(request.pathInt("id"));
        if (customer.merchantId != merchantId) {
            throw ApiError.notFound("Not found.");
        }
        return Response.ok(json(customer));
    }

    static Response quickCreate(Request request) {
        int merchantId = merchantOf(request);
        JsonObject body = request.json();
        String name = Json.requireString(body, "name").trim();
        String phone = blankToNull(Json.optString(body, "phone"));
        String email = blankToNull(Json.optString(body, "email"));
        Table<Customer> customers = table(request.store);
        if (phone != null && customers.first(c -> c.merchantId == merchantId && samePhone(c.phone, phone)) != null) {
            throw ApiError.validation("phone", "A customer with this phone already exists.");
        }
        if (email != null && customers.first(c -> c.merchantId == merchantId && email.equalsIgnoreCase(c.email)) != null) {
            throw ApiError.validation("email", "A customer with this email already exists.");
        }
        Customer customer = new Customer();
        customer.merchantId = merchantId;
        customer.name = name;
        customer.phone = phone;
        customer.email = email;
        String channel = Json.optString(body, "acquisition_channel");
        customer.acquisitionChannel = channel == null ? "WALK_IN" : channel;
        String tier = Json.optString(body, "tier");
        customer.tier = tier == null ? "ANONYMOUS" : tier;
        Boolean active = Json.optBoolean(body, "is_active");
        customer.isActive = active == null || active;
        customer.createdAt = request.store.now();
        customers.insert(customer);
        return Response.created(json(customer));
    }

    static List<Customer> matching(Store store, int merchantId, String search) {
        String text = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        String digits = text.replaceAll("[^0-9]", "");
        List<Customer> rows = new ArrayList<>(table(store).where(c -> c.merchantId == merchantId && (text.isEmpty()
                || (c.name != null && c.name.toLowerCase(Locale.ROOT).contains(text))
                || (c.email != null && c.email.toLowerCase(Locale.ROOT).contains(text))
                || (!digits.isEmpty() && c.phone != null && c.phone.replaceAll("[^0-9]", "").contains(digits)))));
        rows.sort(Comparator.comparing(c -> c.name == null ? "" : c.name.toLowerCase(Locale.ROOT)));
        return rows;
    }

    private static boolean samePhone(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        String x = a.replaceAll("[^0-9]", "");
        String y = b.replaceAll("[^0-9]", "");
        int n = Math.min(9, Math.min(x.length(), y.length()));
        return n >= 7 && x.endsWith(y.substring(y.length() - n)) && y.endsWith(x.substring(x.length() - n));
    }

    private static String blankToNull(String value) {
        return value == null || value.isBlank() ? null : value.trim();
    }

    /** CustomerResponse. */
    public static Map<String, Object> json(Customer c) {
        return Json.obj("id", String.valueOf(c.id), "name", c.name, "phone", c.phone, "email", c.email,
                "tier", c.tier, "acquisition_channel", c.acquisitionChannel, "is_active", c.isActive,
                "credit_limit", c.creditLimit == null ? null : Sales.money(c.creditLimit),
                "current_balance", Sales.money(c.currentBalance), "total_spent", Sales.money(c.totalSpent),
                "visits", c.visits, "notes", c.notes, "created_at", c.createdAt.toString());
    }
}
