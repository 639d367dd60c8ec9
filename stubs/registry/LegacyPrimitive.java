// Stand-in for the crypto library's legacy key: a key kept as its raw serialization.
package registry;

import keyset.KeysetPrimitive;

public final class LegacyPrimitive implements KeysetPrimitive {
    public final PrimitiveWrapper wrapper;

    public LegacyPrimitive(PrimitiveWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
