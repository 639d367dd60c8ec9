/*
 * Converts between serialized keyset bytes and keyset primitives through the global primitive
 * registry. Parsing wraps the decoded proto with an identifier built from its type id. It then
 * uses the registry's parser when an entry exists for that identifier, and falls back to a legacy
 * wrapper otherwise. Serializing goes back to the proto's bytes along either path.
 */
package app.scan.support;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

import identity.Identifier;
import keyset.KeysetPrimitive;
import proto.KeysetProto;
import registry.LegacyPrimitive;
import registry.PrimitiveRegistry;
import registry.PrimitiveWrapper;
import registry.ProtoParser;
import registry.RegistryHolder;
import registry.RegistryKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class KeysetParser {

    public static KeysetPrimitive parseKeyset(byte[] serialized) throws GeneralSecurityException {
        KeysetProto proto;
        try {
            proto = KeysetProto.parseFrom(serialized, ExtensionRegistryLite.a());
        } catch (IOException e) {
            // Malformed bytes surface as GeneralSecurityException, with the parse error kept as
            // the cause.
            throw new GeneralSecurityException("Failed to parse proto", e);
        }
        PrimitiveRegistry registry = PrimitiveRegistry.globalInstance;
        Identifier identifier = ProtoParser.toIdentifier(proto.getTypeId());
        PrimitiveWrapper wrapper = new PrimitiveWrapper(
                proto,
                identifier);
        RegistryHolder holder = (RegistryHolder) registry.registryRef.get();
        RegistryKey key = new RegistryKey(PrimitiveWrapper.class, identifier);
        // The lookup uses the holder read once from the registry; when no entry exists for this
        // identifier, the result is a LegacyPrimitive rather than an error.
        if (holder.entries.containsKey(key)) {
            return registry.parse(wrapper);
        }
        return new LegacyPrimitive(wrapper);
    }

    public static byte[] serializeKeyset(KeysetPrimitive keyset) throws GeneralSecurityException {
        if (keyset instanceof LegacyPrimitive) {
            LegacyPrimitive legacy = (LegacyPrimitive) keyset;
            // A legacy wrapper still holds the parsed proto, so its bytes are produced directly
            // without the registry.
            return legacy.wrapper.proto.e();
        }
        PrimitiveWrapper wrapper = (PrimitiveWrapper) PrimitiveRegistry.globalInstance.serialize(keyset);
        return wrapper.proto.e();
    }
}
