// Stand-in for the crypto library's global serialization registry: parsers by type id, serializers
// by key class.
package registry;

import identity.Identifier;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import keyset.KeysetPrimitive;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry globalInstance = new PrimitiveRegistry();
    public final AtomicReference<Object> registryRef = new AtomicReference<>(new RegistryHolder());
    private final Map<Class<?>, Function<KeysetPrimitive, PrimitiveWrapper>> serializers = new ConcurrentHashMap<>();

    public void register(Identifier id, Class<?> type, Function<PrimitiveWrapper, KeysetPrimitive> parser,
            Function<KeysetPrimitive, PrimitiveWrapper> serializer) {
        ((RegistryHolder) registryRef.get()).entries.put(new RegistryKey(PrimitiveWrapper.class, id), parser);
        serializers.put(type, serializer);
    }

    /**
     * An identifier with no registered parser ends in a NullPointerException here, where the
     * library's registry throws GeneralSecurityException.
     */
    public KeysetPrimitive parse(PrimitiveWrapper wrapper) {
        return ((RegistryHolder) registryRef.get()).entries
                .get(new RegistryKey(PrimitiveWrapper.class, wrapper.identifier)).apply(wrapper);
    }

    public Object serialize(KeysetPrimitive key) throws GeneralSecurityException {
        var serializer = serializers.get(key.getClass());
        if (serializer == null) {
            throw new GeneralSecurityException("no serializer for " + key.getClass());
        }
        return serializer.apply(key);
    }
}
