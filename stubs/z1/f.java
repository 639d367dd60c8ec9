// Stand-in for the media library's seek search result: type (0 found, -1 before, -2 after),
// the sample reached and the byte position to go on from.
package z1;

public final class f {
    public final int type;
    public final long sample;
    public final long position;

    public f(int type, long sample, long position) {
        this.type = type;
        this.sample = sample;
        this.position = position;
    }
}
