package com.caldatec.feature.sales.inventory.data.local;

/**
 * Holds the statement adapters for product_drafts. deleteAdapter uses statement 1, which removes
 * every row whose status is 'draft'.
 */
public final class ProductDraftDaoImpl {
  public final InventoryLocalDatabase_Impl database;

  public final ProductDraftInsertAdapter insertAdapter;

  public final ProductDraftInsertAdapter deleteAdapter;

  public ProductDraftDaoImpl(InventoryLocalDatabase_Impl database) {
    this.database = database;
    insertAdapter = new ProductDraftInsertAdapter(database, 0);
    deleteAdapter = new ProductDraftInsertAdapter(database, 1);
    // Statements 2 and 3 are created but not kept.
    new ProductDraftInsertAdapter(database, 2);
    new ProductDraftInsertAdapter(database, 3);
  }
}
