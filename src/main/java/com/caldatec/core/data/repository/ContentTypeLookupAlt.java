/*
 * Carries resume state for SalesRepository.fetchSales: q saves the resumed value in result, sets
 * the sign bit of label and re-enters fetchSales with 0 and this object.
 */
package com.caldatec.core.data.repository;

public final class ContentTypeLookupAlt extends q8.c_2 {
    int label;
    Object result;
    final SalesRepository this$0;

    public ContentTypeLookupAlt(SalesRepository repo, q8.c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object q(Object res) {
        this.result = res;
        this.label |= 0x80000000;
        return this.this$0.fetchSales(0, this);
    }
}
