package kotlin.collections;

import java.util.Map;

/** kotlin.collections EmptyMap, as callers read its instance (c0_2.c). */
public final class c0_2 {
    private c0_2() {}

    public static final Map<Object, Object> c = MapsKt.emptyMap();
}
