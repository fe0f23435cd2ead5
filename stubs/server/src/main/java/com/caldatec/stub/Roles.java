/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Role codes and the permissions each grants. Permission codes use the "area:action" names the app
 * checks (e.g. inventory:product_create / inventory:product_submit in the product form) and match the
 * url_name values of the navigation the bootstrap sends.
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Membership;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Roles {
    public static final String OWNER = "OWNER";
    public static final String MANAGER = "MANAGER";
    public static final String CASHIER = "CASHIER";
    /** Looks only: products, stock, categories and sales, with no product create or submit. */
    public static final String VIEWER = "VIEWER";

    public static final List<String> ALL_PERMISSIONS = List.of(
            "core:dashboard",
            "sales:terminal",
            "sales:sale_list",
            "sales:receipt_list",
            "sales:sale_void",
            "sales:price_override",
            "inventory:product_list",
            "inventory:product_create",
            "inventory:product_submit",
            "inventory:product_edit",
            "inventory:product_delete",
            "inventory:stock",
            "inventory:category_list",
            "customers:customer_list",
            "customers:customer_create",
            "expenses:expense_list",
            "expenses:expense_create",
            "snapcheck:snapcheck_list",
            "snapcheck:snapcheck_create",
            "snapcheck:snapcheck_approve",
            "reports:view",
            "assistant:use",
            "settings:chooser",
            "staff:manage"
    );

    private static final Set<String> MANAGER_PERMISSIONS = Set.of(
            "core:dashboard", "sales:terminal", "sales:sale_list", "sales:receipt_list", "sales:sale_void",
            "sales:price_override", "inventory:product_list", "inventory:product_create", "inventory:product_submit",
            "inventory:product_edit", "inventory:stock", "inventory:category_list", "customers:customer_list",
            "customers:customer_create", "expenses:expense_list", "expenses:expense_create",
            "snapcheck:snapcheck_list", "snapcheck:snapcheck_create", "snapcheck:snapcheck_approve",
            "reports:view", "assistant:use");

    private static final Set<String> CASHIER_PERMISSIONS = Set.of(
            "core:dashboard", "sales:terminal", "sales:sale_list", "sales:receipt_list", "inventory:product_list",
            "inventory:product_submit", "inventory:stock", "customers:customer_list", "customers:customer_create",
            "snapcheck:snapcheck_list", "snapcheck:snapcheck_create", "assistant:use");

    private static final Set<String> VIEWER_PERMISSIONS = Set.of(
            "core:dashboard", "sales:sale_list", "sales:receipt_list", "inventory:product_list", "inventory:stock",
            "inventory:category_list", "reports:view");

    private Roles() {
    }

    /** The permissions of a role, in the order of ALL_PERMISSIONS. */
    public static List<String> permissions(String role) {
        Set<String> granted;
        if (OWNER.equals(role)) {
            return ALL_PERMISSIONS;
        } else if (MANAGER.equals(role)) {
            granted = MANAGER_PERMISSIONS;
        } else if (CASHIER.equals(role)) {
            granted = CASHIER_PERMISSIONS;
        } else if (VIEWER.equals(role)) {
            granted = VIEWER_PERMISSIONS;
        } else {
            granted = Set.of();
        }
        Set<String> ordered = new LinkedHashSet<>();
        for (String p : ALL_PERMISSIONS) {
            if (granted.contains(p)) {
                ordered.add(p);
            }
        }
        return List.copyOf(ordered);
    }

    public static boolean has(Membership membership, String permission) {
        return membership != null && permissions(membership.role).contains(permission);
    }

    public static String displayName(String role) {
        if (role == null) {
            return "";
        }
        switch (role) {
            case OWNER:
                return "Owner";
            case MANAGER:
                return "Manager";
            case CASHIER:
                return "Cashier";
            default:
                return role.substring(0, 1) + role.substring(1).toLowerCase();
        }
    }

    /** Owners and managers see every store of the merchant. */
    public static boolean canViewAllStores(Membership membership) {
        return membership != null && (OWNER.equals(membership.role) || MANAGER.equals(membership.role))
                && membership.storeIds.isEmpty();
    }
}
