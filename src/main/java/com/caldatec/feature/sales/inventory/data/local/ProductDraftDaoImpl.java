/*
 * Data access for product drafts: each method wraps its database work in a callable or lambda and
 * hands it to CoroutinesRoom.execute. insertDraft and clearDrafts run as transactional writes, and
 * getLatestDraft runs as a read with a cancellation signal. The constructor builds the statement
 * adapters over the same database and keeps the insert and delete-drafts ones.
 */
package com.caldatec.feature.sales.inventory.data.local;

import androidx.room.CoroutinesRoom;
import androidx.room.p_2;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.framework.l_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProductDraftDaoImpl implements ProductDraftDao {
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

  // The DAO methods as Room generates them (R8 had inlined them into their callers): each hands a callable to
  // CoroutinesRoom.execute.

  @Override
  public Object insertDraft(final ProductDraftEntity draft, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new ProductDraftCallable(this, draft, 0), (Continuation) $completion);
  }

  @Override
  public Object getLatestDraft(final Continuation<? super ProductDraftEntity> $completion) {
    // Selects the newest row whose status is 'draft'; when there is no such row, the kind 1
    // callable returns null.
    final p_2 _statement = new p_2("SELECT * FROM product_drafts WHERE status = 'draft' ORDER BY last_modified DESC LIMIT 1", 0);
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(),
        new ProductDraftCallable(this, _statement, 1), (Continuation) $completion);
  }

  @Override
  public Object clearDrafts(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, () -> {
      final l_2 _stmt = deleteAdapter.b.compareAndSet(false, true) ? deleteAdapter.c.getValue() : deleteAdapter.a();
      // The transaction opens after the statement is taken. The delete commits only when
      // setTransactionSuccessful is reached, and the finally ends the transaction and hands the
      // statement back to the adapter even on failure.
      database.beginTransaction();
      try {
        _stmt.P.executeUpdateDelete();
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
        deleteAdapter.c(_stmt);
      }
    }, (Continuation) $completion);
  }
}
