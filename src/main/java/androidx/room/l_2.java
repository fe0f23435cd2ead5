/*
 * Subclasses InvalidationTracker, handing its constructor arguments straight through, and adds c
 * to sync the tracker's triggers on a given database.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.Map;
import java.util.Set;

/** androidx.room InvalidationTracker, as the R8-built InventoryLocalDatabase_Impl makes it; c = syncTriggers(db). */
public class l_2 extends InvalidationTracker {
    public l_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
               String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }

    public final void c(SupportSQLiteDatabase database) {
        // Calls the module-internal syncTriggers through its mangled JVM name, which Java code can
        // reach.
        syncTriggers$room_runtime_release(database);
    }
}
