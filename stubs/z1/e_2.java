// Stand-in for the media library's seek map: the sample index for a time.
package z1;

public interface e_2 {
    long d(long timeUs);
}
