package kotlin.collections;

import java.util.List;

/** kotlin.collections CollectionsKt functions under their renamed names, as callers call them. */
public final class s_2 {
    private s_2() {}

    /** take(items, count). */
    public static <T> List<T> X(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** distinct(items). */
    public static <T> List<T> v(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }
}
