package kotlin.collections;

import java.util.List;

/** kotlin.collections ArraysKt asList, as callers call it (o_2.b). */
public final class o_2 {
    private o_2() {}

    public static <T> List<T> b(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
