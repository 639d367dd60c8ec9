// Stand-in for the crypto library's keyset reader over a stream.
package keyset;

import java.io.InputStream;

public final class KeysetReader {
    public final InputStream inputStream;

    public KeysetReader(InputStream inputStream) {
        this.inputStream = inputStream;
    }
}
