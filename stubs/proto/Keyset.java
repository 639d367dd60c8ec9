// Stand-in for the crypto library's keyset message: a list of keys.
package proto;

import com.google.crypto.tink.shaded.protobuf.*;
import java.io.*;
import java.util.*;

public final class Keyset extends a_2 {
    final List<KeysetProto> keys;

    public Keyset(List<KeysetProto> keys) {
        this.keys = keys;
    }

    public static Keyset parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return parse(new ByteArrayInputStream(data), in -> {
            List<KeysetProto> keys = new ArrayList<>();
            for (int n = in.readInt(); n > 0; n--) {
                keys.add(KeysetProto.read(in));
            }
            return new Keyset(keys);
        });
    }

    public int getKeyCount() {
        return keys.size();
    }

    @Override
    protected void write(DataOutputStream out) throws IOException {
        // Only the key list is written, whereas the crypto library's keyset also carries a primary
        // key id.
        out.writeInt(keys.size());
        for (KeysetProto key : keys) {
            key.write(out);
        }
    }
}
