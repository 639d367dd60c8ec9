// Stand-in for the crypto library's type id to identifier conversion.
package registry;

import identity.Identifier;

public final class ProtoParser {
    public static Identifier toIdentifier(String typeId) {
        return new Identifier(typeId);
    }
}
