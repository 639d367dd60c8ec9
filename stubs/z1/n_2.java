// Stand-in for the media library's extractor input over bytes: read position and peek position.
package z1;

public final class n_2 {
    private final byte[] data;
    private final long position;
    private long peek;

    public n_2(byte[] data, long position) {
        this.data = data;
        this.position = peek = position;
    }

    public long getPosition() {
        return position;
    }

    public long getLength() {
        return data.length;
    }

    public long o() {
        return peek;
    }

    public void r(int length) {
        peek += length;
    }

    /**
     * Past the end of the data this throws IndexOutOfBoundsException, where the library's
     * extractor input throws EOFException.
     */
    public void q(byte[] target, int offset, int length) {
        System.arraycopy(data, (int) peek, target, offset, length);
        peek += length;
    }

    public int e(byte[] target, int offset, int length) {
        int n = (int) Math.min(length, data.length - peek);
        if (n <= 0) {
            return -1;
        }
        q(target, offset, n);
        return n;
    }

    public void h() {
        peek = position;
    }
}
