package kotlin.collections;

import java.util.Map;

/** kotlin.collections MapsKt helpers under their renamed names, as a map copy (toMap) calls them. */
public final class i0_2 {
    private i0_2() {}

    /** mapCapacity(expectedSize). */
    public static int b(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** optimizeReadOnlyMap(map). */
    public static <K, V> Map<K, V> i(Map<K, ? extends V> map) {
        return MapsKt.optimizeReadOnlyMap(map);
    }
}
