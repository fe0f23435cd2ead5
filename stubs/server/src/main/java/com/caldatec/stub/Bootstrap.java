/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Bootstrap area: everything the app shell needs after sign-in, built from the signed-in user, the
 * session's business context (merchant, store) and the member's role.
 *
 *   GET /api/v1/bootstrap/[?sections=user,topbar,...]   session required
 *
 * Answer (BootstrapResponse, schema_version 2): {"schema_version", "generated_at", "context", "data",
 * "errors"}. Without "sections" every data section is sent; with it only the named ones ("context" is
 * always sent; an unknown name gives an entry in "errors"). Keys follow the app's Bootstrap*JsonAdapter
 * option lists; non-null DTO fields are always present, and null is only sent where the DTO allows it.
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Country;
import com.caldatec.stub.model.Currency;
import com.caldatec.stub.model.Language;
import com.caldatec.stub.model.Membership;
import com.caldatec.stub.model.Merchant;
import com.caldatec.stub.model.MerchantStore;
import com.caldatec.stub.model.Session;
import com.caldatec.stub.model.User;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Bootstrap implements Area {
    public static final String PATH = "/api/v1/bootstrap/";
    public static final int SCHEMA_VERSION = 2;

    /** Data sections in the order of BootstrapData. */
    public static final List<String> SECTIONS = List.of("user", "merchant", "store", "stores", "profile",
            "dashboards", "topbar", "permissions", "features", "branding", "locale", "geo", "notifications",
            "navigation", "offline", "diagnostics");

    @Override
    public void register(Router router, Store store) {
        router.get(PATH, Bootstrap::get);
    }

    static Response get(Request request) {
        String sectionsParam = request.query("sections");
        List<String> sections = null;
        if (sectionsParam != null) {
            sections = new ArrayList<>();
            for (String part : sectionsParam.split(",")) {
                String name = part.trim().toLowerCase();
                if (!name.isEmpty() && !sections.contains(name)) {
                    sections.add(name);
                }
            }
        }
        Session session = request.requireSession();
        // The business context the app names in its headers (set by a store switch) becomes the session's.
        Integer merchantId = positive(request.header("X-Merchant-ID"));
        if (merchantId != null) {
            session.merchantId = merchantId;
            session.storeId = positive(request.header("X-Store-ID"));
        }
        return Response.ok(build(request.store, session, sections));
    }

    private static Integer positive(String value) {
        try {
            int id = Integer.parseInt(value == null ? "" : value.trim());
            return id > 0 ? id : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The whole answer for a session; sections null means all. Reusable by routes that change context. */
    public static Map<String, Object> build(Store store, Session session, List<String> sections) {
        User user = store.users.get(session.userId);
        if (user == null) {
            throw ApiError.notAuthenticated();
        }
        Context ctx = Context.resolve(store, session, user);

        Map<String, Object> data = new LinkedHashMap<>();
        List<Object> errors = new ArrayList<>();
        Set<String> wanted = new LinkedHashSet<>();
        if (sections == null) {
            wanted.addAll(SECTIONS);
        } else {
            for (String s : sections) {
                if (SECTIONS.contains(s)) {
                    wanted.add(s);
                } else if (!s.equals("context")) {
                    errors.add(Json.obj("section", s, "code", "unknown_section",
                            "message", "Unknown bootstrap section: " + s));
                }
            }
        }
        List<String> requested = sections == null ? SECTIONS : sections;
        for (String section : SECTIONS) {
            if (wanted.contains(section)) {
                data.put(section, section(section, store, session, ctx, requested));
            }
        }

        return Json.obj(
                "schema_version", SCHEMA_VERSION,
                "generated_at", store.now().toString(),
                "context", Json.obj(
                        "merchant_id", ctx.merchant == null ? null : ctx.merchant.id,
                        "store_id", ctx.shop == null ? null : ctx.shop.id,
                        "language", ctx.user.language == null ? "en" : ctx.user.language,
                        "timezone", ctx.merchant == null ? "Africa/Nairobi" : ctx.merchant.timezone,
                        "can_view_all_stores", Roles.canViewAllStores(ctx.membership),
                        "store_picker_required", ctx.merchant != null && ctx.shop == null && ctx.stores.size() > 1,
                        "context_source", "session"),
                "data", data,
                "errors", errors);
    }

    private static Object section(String name, Store store, Session session, Context ctx, List<String> requested) {
        switch (name) {
            case "user":
                return user(ctx.user);
            case "merchant":
                return ctx.merchant == null ? null : Json.obj("id", ctx.merchant.id, "uuid", ctx.merchant.uuid,
                        "name", ctx.merchant.name, "is_owner", ctx.membership.isOwner());
            case "store":
                return ctx.shop == null ? null : store(ctx.shop);
            case "stores": {
                List<Object> list = new ArrayList<>();
                for (MerchantStore s : ctx.stores) {
                    list.add(store(s));
                }
                return list;
            }
            case "profile":
                return profile(store, ctx);
            case "dashboards":
                return dashboards(ctx);
            case "topbar":
                return topbar(ctx);
            case "permissions":
                return Json.obj(
                        "permissions", ctx.permissions,
                        "role_code", ctx.membership == null ? "" : ctx.membership.role,
                        "profile_name", ctx.membership == null ? null : Roles.displayName(ctx.membership.role),
                        "sources", ctx.membership == null ? List.of() : List.of("role:" + ctx.membership.role));
            case "features":
                return features(ctx);
            case "branding":
                return branding(ctx);
            case "locale":
                return locale(store, ctx);
            case "geo":
                return geo(store);
            case "notifications":
                return Json.obj("unread_count", store.unreadNotifications(ctx.user.id,
                        ctx.merchant == null ? null : ctx.merchant.id));
            case "navigation":
                return Json.obj("version", 1, "sections", Navigation.sections(ctx));
            case "offline":
                return Json.obj("enabled", false, "endpoints", Map.of(), "limits", Map.of(), "timeouts", Map.of());
            case "diagnostics":
                return Json.obj(
                        "correlation_id", UUID.randomUUID().toString(),
                        "perm_rev", permRev(ctx.permissions),
                        "context_source", "session",
                        "requested_sections", requested,
                        "schema_version", SCHEMA_VERSION);
            default:
                throw new IllegalArgumentException(name);
        }
    }

    static Map<String, Object> user(User user) {
        return Json.obj(
                "id", user.id,
                "email", user.email == null ? "" : user.email,
                "first_name", user.firstName == null ? "" : user.firstName,
                "last_name", user.lastName == null ? "" : user.lastName,
                "display_name", user.displayName() == null ? "" : user.displayName(),
                "is_staff", user.isStaff,
                "is_superuser", user.isSuperuser,
                "date_joined", user.dateJoined == null ? null : user.dateJoined.toString());
    }

    static Map<String, Object> store(MerchantStore shop) {
        return Json.obj("id", shop.id, "code", shop.code, "name", shop.name, "is_active", shop.isActive);
    }

    private static Map<String, Object> profileMerchant(Merchant merchant, Membership membership) {
        return Json.obj(
                "id", merchant.id,
                "uuid", merchant.uuid,
                "name", merchant.name,
                "role", Roles.displayName(membership.role),
                "is_owner", membership.isOwner(),
                "logo_url", merchant.logoUrl);
    }

    private static Map<String, Object> profile(Store store, Context ctx) {
        List<Object> available = new ArrayList<>();
        for (Membership m : store.membershipsOf(ctx.user.id)) {
            available.add(profileMerchant(store.merchants.get(m.merchantId), m));
        }
        boolean merchantMode = ctx.merchant != null;
        return Json.obj(
                "profile_mode", merchantMode ? "merchant" : "personal",
                "is_personal_mode", !merchantMode,
                "is_merchant_mode", merchantMode,
                "has_business_access", !available.isEmpty(),
                "has_merchant_access", !available.isEmpty(),
                "current_merchant", merchantMode ? profileMerchant(ctx.merchant, ctx.membership) : null,
                "current_merchant_name", merchantMode ? ctx.merchant.name : "",
                "current_merchant_role", merchantMode ? Roles.displayName(ctx.membership.role) : "",
                "available_merchants", available);
    }

    private static Map<String, Object> dashboards(Context ctx) {
        List<Object> items = new ArrayList<>();
        if (ctx.merchant != null) {
            items.add(Json.obj("code", "business", "name", ctx.merchant.name,
                    "description", "Sales, stock and team of " + ctx.merchant.name,
                    "icon", "store", "url_name", "frontend:dashboard", "is_active", true));
        }
        items.add(Json.obj("code", "personal", "name", "Personal",
                "description", "Your own account, invitations and security",
                "icon", "person", "url_name", "core:dashboard", "is_active", ctx.merchant == null));
        return Json.obj("current_code", ctx.merchant != null ? "business" : "personal", "items", items);
    }

    private static Map<String, Object> topbar(Context ctx) {
        List<String> quickActions = new ArrayList<>();
        if (ctx.merchant != null) {
            if (ctx.permissions.contains("sales:terminal") && ctx.hasFeature("pos")) {
                quickActions.add("new_sale");
            }
            if (ctx.permissions.contains("customers:customer_create") && ctx.hasFeature("customers")) {
                quickActions.add("add_customer");
            }
            if (ctx.permissions.contains("expenses:expense_create") && ctx.hasFeature("expenses")) {
                quickActions.add("add_expense");
            }
            if (ctx.permissions.contains("snapcheck:snapcheck_create") && ctx.hasFeature("snapchecks")) {
                quickActions.add("snapcheck");
            }
        }
        return Json.obj(
                "show_dashboard_selector", ctx.merchant != null,
                "show_store_selector", ctx.merchant != null && ctx.stores.size() > 1,
                "show_search", true,
                "show_notifications", true,
                "show_quick_actions", !quickActions.isEmpty(),
                "search_placeholder", ctx.merchant != null ? "Search products, sales, customers..." : "Search...",
                "search_type", ctx.merchant != null ? "global" : "personal",
                "notification_types", List.of("system", "sales", "inventory"),
                "quick_actions", quickActions);
    }

    private static Map<String, Object> features(Context ctx) {
        Map<String, Object> features = new LinkedHashMap<>();
        if (ctx.merchant == null) {
            return features;
        }
        for (Map.Entry<String, Merchant.Feature> e : ctx.merchant.features.entrySet()) {
            Merchant.Feature f = e.getValue();
            features.put(e.getKey(), Json.obj("has_access", f.hasAccess, "limit", f.limit,
                    "source", f.source, "name", f.name, "type", f.type));
        }
        return features;
    }

    private static Map<String, Object> branding(Context ctx) {
        Merchant m = ctx.merchant;
        String name = m == null ? "Caldatec" : m.name;
        return Json.obj(
                "code", m == null ? "caldatec" : m.code.toLowerCase(),
                "name", name,
                "display_name", name,
                "primary_color", m == null ? "#1F6FEB" : m.primaryColor,
                "secondary_color", m == null ? "#0D1117" : m.secondaryColor,
                "accent_color", m == null ? "#F59E0B" : m.accentColor,
                "success_color", "#16A34A",
                "warning_color", "#D97706",
                "danger_color", "#DC2626",
                "logo_text", name,
                "favicon_letter", name.substring(0, 1).toUpperCase(),
                "logo_url", m == null ? null : m.logoUrl,
                "favicon_url", null,
                "tax_inclusive_pricing", m == null || m.taxInclusivePricing,
                "default_tax_rate", m == null ? "16.00" : m.defaultTaxRate,
                "tax_label", m == null ? "VAT (included)" : m.taxLabel);
    }

    private static Map<String, Object> locale(Store store, Context ctx) {
        Language current = store.language(ctx.user.language);
        if (current == null && !store.languages.isEmpty()) {
            current = store.languages.get(0);
        }
        List<Object> languages = new ArrayList<>();
        List<Object> withInfo = new ArrayList<>();
        List<String> rtl = new ArrayList<>();
        for (Language l : store.languages) {
            languages.add(List.of(l.code, l.name));
            withInfo.add(languageInfo(l, l == current));
            if (l.isRtl()) {
                rtl.add(l.code);
            }
        }
        return Json.obj(
                "language_code", current == null ? "en" : current.code,
                "language_name", current == null ? "English" : current.name,
                "language_bidi", current != null && current.isRtl(),
                "languages", languages,
                "languages_with_info", withInfo,
                "rtl_languages", rtl,
                "current_language_info", current == null ? null : languageInfo(current, true),
                "currency", Json.obj(
                        "code", ctx.merchant == null ? "KES" : ctx.merchant.currencyCode,
                        "symbol", ctx.merchant == null ? "KSh" : ctx.merchant.currencySymbol));
    }

    private static Map<String, Object> languageInfo(Language l, boolean isCurrent) {
        return Json.obj("code", l.code, "name", l.name, "flag", l.flag, "direction", l.direction,
                "locale_code", l.localeCode, "is_current", isCurrent, "is_rtl", l.isRtl());
    }

    private static Map<String, Object> geo(Store store) {
        List<Object> countries = new ArrayList<>();
        for (Country c : store.countries) {
            countries.add(Json.obj("code", c.code, "name", c.name, "phone_code", c.phoneCode,
                    "is_supported", c.isSupported));
        }
        List<Object> currencies = new ArrayList<>();
        for (Currency c : store.currencies) {
            currencies.add(Json.obj("code", c.code, "name", c.name, "symbol", c.symbol, "is_active", c.isActive));
        }
        return Json.obj("countries", countries, "currencies", currencies);
    }

    private static String permRev(List<String> permissions) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(String.join(",", permissions).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest, 0, 6);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The business context of a session, repaired if it went stale: a merchant the user no longer
     * belongs to falls back to the default one, a store outside the member's stores to the first visible.
     */
    static final class Context {
        final User user;
        final Membership membership;
        final Merchant merchant;
        final MerchantStore shop;
        final List<MerchantStore> stores;
        final List<String> permissions;

        private Context(User user, Membership membership, Merchant merchant, MerchantStore shop,
                        List<MerchantStore> stores) {
            this.user = user;
            this.membership = membership;
            this.merchant = merchant;
            this.shop = shop;
            this.stores = stores;
            this.permissions = membership == null ? List.of() : Roles.permissions(membership.role);
        }

        static Context resolve(Store store, Session session, User user) {
            Membership membership = store.membership(user.id, session.merchantId);
            if (session.merchantId != null && membership == null) {
                membership = Accounts.defaultMembership(store, user);
                session.merchantId = membership == null ? null : membership.merchantId;
                session.storeId = null;
            }
            if (membership == null) {
                session.storeId = null;
                return new Context(user, null, null, null, List.of());
            }
            Merchant merchant = store.merchants.get(membership.merchantId);
            List<MerchantStore> stores = store.storesVisibleTo(membership);
            MerchantStore shop = null;
            for (MerchantStore s : stores) {
                if (session.storeId != null && s.id == session.storeId) {
                    shop = s;
                }
            }
            if (shop == null && !stores.isEmpty() && (session.storeId != null || stores.size() == 1)) {
                shop = stores.get(0);
            }
            session.storeId = shop == null ? null : shop.id;
            return new Context(user, membership, merchant, shop, stores);
        }

        boolean hasFeature(String code) {
            if (merchant == null) {
                return false;
            }
            Merchant.Feature f = merchant.features.get(code);
            return f != null && f.hasAccess;
        }
    }

    /** The navigation the bootstrap sends, filtered by mode, role, owner-only flags and plan features. */
    static final class Navigation {
        private Navigation() {
        }

        private static final class Item {
            final String code;
            final String name;
            final String urlName;
            final String permission;
            final String feature;
            final boolean requiresMerchant;
            final boolean requiresStore;
            final boolean ownerOnly;

            Item(String code, String name, String urlName, String permission, String feature,
                 boolean requiresMerchant, boolean requiresStore, boolean ownerOnly) {
                this.code = code;
                this.name = name;
                this.urlName = urlName;
                this.permission = permission;
                this.feature = feature;
                this.requiresMerchant = requiresMerchant;
                this.requiresStore = requiresStore;
                this.ownerOnly = ownerOnly;
            }
        }

        private static final Object[][] SECTIONS = {
                {"main", "Main", new Item[]{
                        new Item("dashboard", "Dashboard", "frontend:dashboard", null, null, false, false, false),
                        new Item("notifications", "Notifications", "notifications", null, null, false, false, false),
                }},
                {"sales", "Sales", new Item[]{
                        new Item("pos", "Point of Sale", "sales:terminal", "sales:terminal", "pos", true, true, false),
                        new Item("sales_history", "Sales", "sales:sale_list", "sales:sale_list", "pos", true, false, false),
                        new Item("receipts", "Receipts", "sales:receipt_list", "sales:receipt_list", "pos", true, false, false),
                        new Item("customers", "Customers", "customers:customer_list", "customers:customer_list", "customers", true, false, false),
                        new Item("expenses", "Expenses", "expenses:expense_list", "expenses:expense_list", "expenses", true, false, false),
                }},
                {"inventory", "Inventory", new Item[]{
                        new Item("products", "Products", "inventory:product_list", "inventory:product_list", "inventory", true, false, false),
                        new Item("add_product", "Add Product", "inventory:product_add", "inventory:product_submit", "inventory", true, false, false),
                        new Item("stock", "Stock Levels", "inventory:stock", "inventory:stock", "inventory", true, true, false),
                        new Item("categories", "Categories", "inventory:category_list", "inventory:category_list", "inventory", true, false, false),
                        new Item("snapchecks", "Stock Checks", "snapcheck:snapcheck_list", "snapcheck:snapcheck_list", "snapchecks", true, true, false),
                        new Item("companion_scanner", "Scanner", "companion_scanner", "inventory:product_list", "inventory", true, false, false),
                }},
                {"account", "Account", new Item[]{
                        new Item("security", "Security", "me_settings:security", null, null, false, false, false),
                        new Item("invitations", "Invitations", "me_settings:invitations", null, null, false, false, false),
                        new Item("mfa", "Two-factor authentication", "mfa", null, null, false, false, false),
                        new Item("settings", "Business Settings", "settings:chooser", "settings:chooser", null, true, false, true),
                }},
        };

        static List<Object> sections(Context ctx) {
            List<Object> result = new ArrayList<>();
            int sectionOrder = 0;
            for (Object[] section : SECTIONS) {
                sectionOrder++;
                List<Object> items = new ArrayList<>();
                int itemOrder = 0;
                for (Item item : (Item[]) section[2]) {
                    itemOrder++;
                    if (!visible(item, ctx)) {
                        continue;
                    }
                    Map<String, Object> json = Json.obj(
                            "code", item.code,
                            "name", item.name,
                            "icon_svg", null,
                            "item_type", "LINK",
                            "scope", "SIDEBAR",
                            "url_name", item.urlName,
                            "url_args", Map.of(),
                            "url_match_patterns", List.of(),
                            "requires_store", item.requiresStore,
                            "requires_merchant", item.requiresMerchant,
                            "owner_only", item.ownerOnly,
                            "required_permission", item.permission,
                            "required_feature", item.feature,
                            "badge_text", null,
                            "badge_type", null,
                            "sort_order", itemOrder);
                    items.add(json);
                }
                if (!items.isEmpty()) {
                    result.add(Json.obj("code", section[0], "name", section[1], "icon_svg", null,
                            "sort_order", sectionOrder, "has_active_item", false, "items", items));
                }
            }
            return result;
        }

        private static boolean visible(Item item, Context ctx) {
            if (item.requiresMerchant && ctx.merchant == null) {
                return false;
            }
            if (item.requiresStore && ctx.shop == null && !Roles.canViewAllStores(ctx.membership)) {
                return false;
            }
            if (item.ownerOnly && (ctx.membership == null || !ctx.membership.isOwner())) {
                return false;
            }
            if (item.permission != null && !ctx.permissions.contains(item.permission)) {
                return false;
            }
            return item.feature == null || ctx.hasFeature(item.feature);
        }
    }
}
