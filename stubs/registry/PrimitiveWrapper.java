// Stand-in for the crypto library's proto key serialization: the proto and its identifier.
package registry;

import identity.Identifier;
import proto.KeysetProto;

public final class PrimitiveWrapper {
    public final KeysetProto proto;
    public final Identifier identifier;

    public PrimitiveWrapper(KeysetProto proto, Identifier identifier) {
        this.proto = proto;
        this.identifier = identifier;
    }
}
