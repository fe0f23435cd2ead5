/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * An in-memory table of entities with generated integer ids, safe to use from the server's threads.
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Entity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public final class Table<T extends Entity> {
    private final ConcurrentSkipListMap<Integer, T> rows = new ConcurrentSkipListMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    /** Stores the row; an id of 0 is replaced by the next free id. Returns the row. */
    public T insert(T row) {
        if (row.id <= 0) {
            row.id = nextId.getAndIncrement();
        } else {
            nextId.accumulateAndGet(row.id + 1, Math::max);
        }
        rows.put(row.id, row);
        return row;
    }

    public T get(int id) {
        return rows.get(id);
    }

    public T get(Integer id) {
        return id == null ? null : rows.get(id);
    }

    /** The row, or 404 when there is none. */
    public T require(int id) {
        T row = rows.get(id);
        if (row == null) {
            throw ApiError.notFound("Not found.");
        }
        return row;
    }

    /** All rows in id order (a copy). */
    public List<T> all() {
        return new ArrayList<>(rows.values());
    }

    public List<T> where(Predicate<? super T> filter) {
        List<T> result = new ArrayList<>();
        for (T row : rows.values()) {
            if (filter.test(row)) {
                result.add(row);
            }
        }
        return result;
    }

    public T first(Predicate<? super T> filter) {
        for (T row : rows.values()) {
            if (filter.test(row)) {
                return row;
            }
        }
        return null;
    }

    public int count(Predicate<? super T> filter) {
        int n = 0;
        for (T row : rows.values()) {
            if (filter.test(row)) {
                n++;
            }
        }
        return n;
    }

    public boolean remove(int id) {
        return rows.remove(id) != null;
    }

    public int size() {
        return rows.size();
    }

    public void clear() {
        rows.clear();
    }
}
