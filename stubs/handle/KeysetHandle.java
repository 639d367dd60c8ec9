// Stand-in for the crypto library's keyset handle: holds one keyset.
package handle;

import proto.Keyset;

public final class KeysetHandle {
    private final Keyset keyset;

    private KeysetHandle(Keyset keyset) {
        this.keyset = keyset;
    }

    public static KeysetHandle fromKeyset(Keyset keyset) {
        return new KeysetHandle(keyset);
    }

    public Keyset getKeyset() {
        return keyset;
    }
}
