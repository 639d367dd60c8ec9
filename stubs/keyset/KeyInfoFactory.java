// Stand-in for the crypto library's keyset info builder.
package keyset;

import proto.KeyMetadata;
import proto.Keyset;

public final class KeyInfoFactory {
    public static KeyMetadata create(Keyset keyset) {
        return new KeyMetadata(keyset);
    }
}
