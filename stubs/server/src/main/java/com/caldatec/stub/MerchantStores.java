/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Merchant stores area: a business's stores for the dashboard's store picker (CardApi in the app) and the business's
 * offline-mode status for the dev tools (ReportApi).
 *
 *   GET /api/v1/merchants/{merchant_id}/stores/            {"stores":[{"id","name","code","store_type",
 *                                                          "store_type_display","is_active","is_default"}],"count"}:
 *                                                          the stores the user's membership covers; 403 for a
 *                                                          business the user is not a member of
 *   GET /api/v1/merchants/{merchant_id}/offline/status/    {"enabled","stores","products","pending_sales",
 *                                                          "last_sync_at"} (the same 403)
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Membership;
import com.caldatec.stub.model.MerchantStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MerchantStores implements Area {
    public static final String PATH = "/api/v1/merchants/{merchant_id}/";

    @Override
    public void register(Router router, Store store) {
        router.get(PATH + "stores/", MerchantStores::stores);
        router.get(PATH + "offline/status/", MerchantStores::offlineStatus);
    }

    private static Membership membership(Request request) {
        int userId = request.requireSession().userId;
        Membership membership = request.store.membership(userId, request.pathInt("merchant_id"));
        if (membership == null) {
            throw ApiError.forbidden("You do not have access to this merchant.");
        }
        return membership;
    }

    static Response stores(Request request) {
        Membership membership = membership(request);
        List<MerchantStore> shops = request.store.storesVisibleTo(membership);
        List<Object> rows = new ArrayList<>();
        for (MerchantStore s : shops) {
            rows.add(Json.obj("id", s.id, "name", s.name, "code", s.code, "store_type", "RETAIL",
                    "store_type_display", "Retail shop", "is_active", s.isActive, "is_default", s == shops.get(0)));
        }
        return Response.ok(Json.obj("stores", rows, "count", rows.size()));
    }

    static Response offlineStatus(Request request) {
        Membership membership = membership(request);
        int merchantId = membership.merchantId;
        Map<String, Object> status = Json.obj(
                "enabled", true,
                "stores", request.store.storesVisibleTo(membership).size(),
                "products", request.store.products.count(p -> p.merchantId == merchantId && p.isActive),
                "pending_sales", Sales.data(request.store).sales.count(s -> s.merchantId == merchantId && s.status.equals("PENDING")),
                "last_sync_at", null);
        return Response.ok(status);
    }
}
