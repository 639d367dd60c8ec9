// Stand-in for the crypto library's keyset info: the type ids of a keyset's keys.
package proto;

import com.google.crypto.tink.shaded.protobuf.a_2;
import java.io.*;

public final class KeyMetadata extends a_2 {
    private final Keyset keyset;

    public KeyMetadata(Keyset keyset) {
        this.keyset = keyset;
    }

    @Override
    protected void write(DataOutputStream out) throws IOException {
        out.writeInt(keyset.getKeyCount());
        for (KeysetProto key : keyset.keys) {
            out.writeUTF(key.typeId);
        }
    }
}
