// Stand-in for the encoder library's registry of field entries and its unsupported-type error.
package common;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EncoderRegistry {
    public static final List<Map.Entry<Class<?>, Object>> ENTRIES = new ArrayList<>();

    public static <T> Map.Entry<Class<?>, Object> createEntry(Class<T> type, T value) {
        return new AbstractMap.SimpleImmutableEntry<>(type, value);
    }

    public static void register(Map.Entry<Class<?>, Object> entry) {
        ENTRIES.add(entry);
    }

    public static RuntimeException unsupportedError(Object data) {
        return new RuntimeException("No encoder for " + data.getClass().getName());
    }
}
