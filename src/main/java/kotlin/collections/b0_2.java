package kotlin.collections;

import java.util.List;

/** kotlin.collections EmptyList, as callers read its instance (b0_2.c). */
public final class b0_2 {
    private b0_2() {}

    public static final List<Object> c = CollectionsKt.emptyList();
}
