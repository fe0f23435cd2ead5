/*
 * Value class pairing a list of products with stock and a total count; equals, hashCode and
 * toString all use both fields, so two pages match only when the counts agree and the lists are
 * equal.
 */
package com.caldatec.core.data.repository;

import java.util.ArrayList;

public final class ProductPage {
    public final int totalCount;
    public final ArrayList<ProductWithStock> items;

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up in
     * this page and in its hash.
     */
    public ProductPage(int totalCount, ArrayList<ProductWithStock> items) {
        this.items = items;
        this.totalCount = totalCount;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise only a ProductPage with equal items
        // and the same totalCount breaks out to true, and every other case returns false.
        if (this != other) {
            matched:
            {
                if (other instanceof ProductPage) {
                    ProductPage page = (ProductPage) other;
                    if (this.items.equals(page.items) && this.totalCount == page.totalCount) {
                        break matched;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: totalCount 5 with items hashing to 2 gives 5 + 2 * 31 = 67.
        return this.totalCount + items.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ProductPage(items=" + this.items + ", totalCount=" + this.totalCount + ")";
    }
}
