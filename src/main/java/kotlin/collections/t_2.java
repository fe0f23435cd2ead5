package kotlin.collections;

import java.util.List;

/** kotlin.collections listOf(vararg), as callers call it (t_2.d). */
public final class t_2 {
    private t_2() {}

    @SafeVarargs
    public static <T> List<T> d(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
