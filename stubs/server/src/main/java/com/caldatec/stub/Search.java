/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Search area: the top bar's global search (SearchApi in the app).
 *
 *   GET /api/v1/search/?q=&scope=&types=&limit=&offset=
 *       scope "public": the active businesses whose name matches (entity "storefront");
 *       scope "merchant": the session merchant's products (name, SKU, barcode) and sales (number, receipt) that match
 *       (entities "product", "sale"; 403 in personal mode). types (comma list) keeps only those entities.
 *       {"query","scope","count","results":[{"entity_type","entity_id","title","subtitle","url","icon","scope",
 *       "score","metadata"}]}; a query shorter than two characters finds nothing. Better matches score higher: 1.0
 *       for an exact name, 0.8 for a prefix, 0.5 otherwise.
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Merchant;
import com.caldatec.stub.model.Product;
import com.caldatec.stub.model.Sale;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class Search implements Area {
    public static final String PATH = "/api/v1/search/";

    @Override
    public void register(Router router, Store store) {
        router.get(PATH, Search::search);
    }

    static Response search(Request request) {
        request.requireSession();
        String q = request.query("q");
        String query = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        String scope = request.query("scope") == null ? "public" : request.query("scope").trim();
        String types = request.query("types");
        Set<String> wanted = types == null || types.isBlank() ? null
                : Arrays.stream(types.split(",")).map(String::trim).collect(Collectors.toSet());
        int limit = Math.min(50, Math.max(1, request.queryInt("limit", 10)));
        int offset = Math.max(0, request.queryInt("offset", 0));
        List<Map<String, Object>> results = new ArrayList<>();
        if (query.length() >= 2) {
            if (scope.equals("merchant")) {
                int merchantId = Customers.merchantOf(request);
                for (Product p : request.store.products.where(p -> p.merchantId == merchantId && p.isActive)) {
                    double score = score(query, p.name, p.sku, p.barcode);
                    if (score > 0) {
                        results.add(result("product", p.id, p.name, "SKU " + p.sku + " · " + Sales.money(p.price),
                                request.baseUrl() + "inventory/products/" + p.id + "/", "inventory", scope, score));
                    }
                }
                for (Sale s : Sales.data(request.store).sales.where(s -> s.merchantId == merchantId)) {
                    double score = score(query, s.saleNumber, s.receiptNumber);
                    if (score > 0) {
                        results.add(result("sale", s.id, s.saleNumber, s.status + " · " + Sales.money(s.totalAmount),
                                request.baseUrl() + "sales/" + s.id + "/", "receipt", scope, score));
                    }
                }
            } else {
                for (Merchant m : request.store.merchants.where(m -> m.isActive)) {
                    double score = score(query, m.name);
                    if (score > 0) {
                        results.add(result("storefront", m.id, m.name, m.code, request.baseUrl() + "shop/" + m.code + "/",
                                "store", scope, score));
                    }
                }
            }
        }
        results.removeIf(r -> wanted != null && !wanted.contains((String) r.get("entity_type")));
        results.sort(Comparator.comparing((Map<String, Object> r) -> (Double) r.get("score")).reversed());
        List<Map<String, Object>> page = results.subList(Math.min(offset, results.size()), Math.min(offset + limit, results.size()));
        return Response.ok(Json.obj("query", q == null ? "" : q, "scope", scope, "count", page.size(), "results", page));
    }

    private static double score(String query, String... fields) {
        double best = 0;
        for (String field : fields) {
            if (field == null) {
                continue;
            }
            String f = field.toLowerCase(Locale.ROOT);
            best = Math.max(best, f.equals(query) ? 1.0 : f.startsWith(query) ? 0.8 : f.contains(query) ? 0.5 : 0);
        }
        return best;
    }

    private static Map<String, Object> result(String type, int id, String title, String subtitle, String url, String icon,
                                              String scope, double score) {
        return Json.obj("entity_type", type, "entity_id", String.valueOf(id), "title", title, "subtitle", subtitle,
                "url", url, "icon", icon, "scope", scope, "score", score, "metadata", Map.of());
    }
}
