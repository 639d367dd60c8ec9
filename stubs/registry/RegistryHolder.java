// Stand-in for the crypto library's serialization registry: parsers by type id.
package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import keyset.KeysetPrimitive;

public final class RegistryHolder {
    public final Map<RegistryKey, Function<PrimitiveWrapper, KeysetPrimitive>> entries = new ConcurrentHashMap<>();
}
