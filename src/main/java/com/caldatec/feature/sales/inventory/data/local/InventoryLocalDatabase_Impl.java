/*
 * Room-style database implementation for the single table product_drafts, stored in the file
 * caldatec_inventory_local.db. b() builds an l_2 over this database with empty shadow-table and
 * view maps and that table name. c() builds the open helper from the config's context, with a
 * callback that wraps a schema delegate. The migration members return empty collections, and
 * productDraftDao() lazily creates one shared DAO.
 */
package com.caldatec.feature.sales.inventory.data.local;

import android.content.Context;

import androidx.compose.animation.core.n2_2;
import androidx.compose.foundation.lazy.layout.u1_2;
import androidx.room.l_2;
import androidx.sqlite.db.framework.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InventoryLocalDatabase_Impl extends InventoryLocalDatabase {
  /**
   * Volatile so that a DAO assigned inside the lock in productDraftDao is seen fully built by
   * threads that read it without locking.
   */
  public volatile ProductDraftDaoImpl _productDraftDao;

  @Override
  public final l_2 b() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new l_2(this, shadowTablesMap, viewTables, "product_drafts");
  }

  @Override
  public final s3.a_2 c(n2_2 config) {
    // Open callback wraps the schema delegate for this database.
    final u1_2 _openCallback = new u1_2(config, new f7.c_2(this, 12));
    final Context context = (Context) config.P;
    return new j_2(context, "caldatec_inventory_local.db", _openCallback);
  }

  @Override
  public final List d(final Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set f() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map g() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProductDraftDaoImpl.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  @Override
  public final ProductDraftDaoImpl productDraftDao() {
    if (_productDraftDao != null) {
      return _productDraftDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that two threads racing past the first check still create
        // only one DAO.
        if(_productDraftDao == null) {
          _productDraftDao = new ProductDraftDaoImpl(this);
        }
        return _productDraftDao;
      }
    }
  }
}
