/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * UI schemas area: the list screens' schemas the dev tools show (FaqApi in the app); staff only.
 *
 *   GET /api/v1/ui-schemas/          {"schemas":[{"code","type","title","schema_version"}]}
 *   GET /api/v1/ui-schemas/{code}/   {"schema_version","code","type","title","endpoint","required_permissions",
 *                                    "pagination","search","ordering","filters","columns"}; 404 for an unknown code
 * Both answer 403 to a user who is not staff.
 */
package com.caldatec.stub;

import java.util.List;
import java.util.Map;

public final class UiSchemas implements Area {
    public static final String PATH = "/api/v1/ui-schemas/";

    /** The schemas: the sales list and the products list. */
    static final List<Map<String, Object>> SCHEMAS = List.of(
            Json.obj("schema_version", 1, "code", "sales_list", "type", "list", "title", "Sales",
                    "endpoint", "/api/v1/sales/", "required_permissions", List.of("sales:sale_list"),
                    "pagination", Json.obj("page_size", 20), "search", Json.obj("fields", List.of("sale_number")),
                    "ordering", Json.obj("default", "-created_at"),
                    "filters", List.of(Json.obj("name", "status", "type", "choice")),
                    "columns", List.of(Json.obj("name", "sale_number", "label", "Sale"), Json.obj("name", "total_amount", "label", "Total"))),
            Json.obj("schema_version", 1, "code", "products_list", "type", "list", "title", "Products",
                    "endpoint", "/api/v1/inventory/products/", "required_permissions", List.of("inventory:product_list"),
                    "pagination", Json.obj("page_size", 20), "search", Json.obj("fields", List.of("name", "sku")),
                    "ordering", Json.obj("default", "name"), "filters", List.of(),
                    "columns", List.of(Json.obj("name", "name", "label", "Name"), Json.obj("name", "price", "label", "Price"))));

    @Override
    public void register(Router router, Store store) {
        router.get(PATH, UiSchemas::list);
        router.get(PATH + "{code}/", UiSchemas::get);
    }

    private static void requireStaff(Request request) {
        request.requireSession();
        if (!request.user().isStaff) {
            throw ApiError.forbidden("Staff only.");
        }
    }

    static Response list(Request request) {
        requireStaff(request);
        return Response.ok(Json.obj("schemas", SCHEMAS.stream().map(s -> Json.obj("code", s.get("code"), "type", s.get("type"),
                "title", s.get("title"), "schema_version", s.get("schema_version"))).toList()));
    }

    static Response get(Request request) {
        requireStaff(request);
        String code = request.pathParam("code");
        return Response.ok(SCHEMAS.stream().filter(s -> s.get("code").equals(code)).findFirst()
                .orElseThrow(() -> ApiError.notFound("Not found.")));
    }
}
